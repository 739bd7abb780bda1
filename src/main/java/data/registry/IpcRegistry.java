/*
 * Keeps a name-keyed map plus an ordered list, and serves two roles. handleIpc reads a processor
 * name and a Bundle from an Intent, loads and caches the named IpcProcessor on first use, and
 * returns its result or null. getEntries and findCompatible instead treat map values as lists of
 * DecoderEntry grouped by category. They walk those categories in the order the categories were
 * first requested.
 */
package data.registry;

import android.content.Intent;
import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import ipc.BuiltinProcessor;
import ipc.IpcProcessor;

public final class IpcRegistry
{
    public final AbstractList orderedNames;
    public final HashMap processors;

    /**
     * Only 2 fills the registry at construction; 1 and every other value start with an empty list
     * and an empty map.
     */
    public IpcRegistry(int whichConstructor)
    {
        if (whichConstructor != 1)
        {
            if (whichConstructor != 2)
            {
                orderedNames = new ArrayList();
                processors = new HashMap();
                return;
            }
            // mode 2: register the built-in IPC processors, keyed by class name
            LinkedList list = new LinkedList(Arrays.asList(new IpcProcessor[] {
                new BuiltinProcessor(7), new BuiltinProcessor(3), new BuiltinProcessor(0), new BuiltinProcessor(1), new BuiltinProcessor(2), new BuiltinProcessor(4), new BuiltinProcessor(6), new BuiltinProcessor(5)
            }));
            orderedNames = list;
            processors = new HashMap();
            for (Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                IpcProcessor processor = (IpcProcessor) iterator.next();
                processors.put(processor.getClass().getName(), processor);
            }
            return;
        }
        processors = new HashMap();
        orderedNames = new ArrayList();
    }

    public final void register(Object value, String category)
    {
        // Dereferences value, so a null argument fails with NullPointerException before anything
        // is stored.
        value.getClass();
        processors.put(category, value);
        // Removing the category from the order means findCompatible skips it until getEntries adds
        // it back at the end.
        orderedNames.remove(category);
    }
    
    public final Object handleIpc(Intent intent)
    {
        if (intent == null)
        {
            return null;
        }
        String s = intent.getStringExtra("leb_ipc_processor_name");
        Bundle bundle = intent.getBundleExtra("leb_ipc_bundle");
        // A null intent, a missing or empty name, or a missing bundle each yield null without
        // touching the map.
        if (s != null && !s.isEmpty() && bundle != null)
        {
            HashMap hashmap1 = processors;
            if (!hashmap1.containsKey(s))
            {
                try
                {
                    // Loads the class without running static initializers. newInstance needs an
                    // accessible no-argument constructor. Failures are printed and leave nothing
                    // cached, so the next call tries again.
                    Class processorClass = Class.forName(s, false, IpcRegistry.class.getClassLoader());
                    if (IpcProcessor.class.isAssignableFrom(processorClass))
                    {
                        hashmap1.put(s, (IpcProcessor) processorClass.newInstance());
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
            IpcProcessor processor = (IpcProcessor) hashmap1.get(s);
            if (processor == null)
            {
                return null;
            }
            try
            {
                // Exceptions from the processor are printed and turned into a null result.
                return processor.process(bundle);
            }
            catch (Exception exception1)
            {
                exception1.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the live list stored for the category, creating and storing an empty one on first
     * use, so callers add entries to it directly.
     */
    public final synchronized List getEntries(String category)
    {
        if (!orderedNames.contains(category))
        {
            orderedNames.add(category);
        }
        List list = (List)processors.get(category);
        if (list == null)
        {
            list = new ArrayList();
            processors.put(category, list);
        }
        return list;
    }

    public final synchronized ArrayList findCompatible(Class modelClass, Class resourceClass)
    {
        ArrayList results = new ArrayList();
        for (Iterator categoryIter = orderedNames.iterator(); categoryIter.hasNext();)
        {
            String category = (String)categoryIter.next();
            List allEntries = (List)processors.get(category);
            if (allEntries == null)
            {
                continue;
            }
            for (Iterator entryIter = allEntries.iterator(); entryIter.hasNext();)
            {
                DecoderEntry e = (DecoderEntry)entryIter.next();
                // Keeps an entry when its model class is modelClass or a supertype of it and its
                // data class is resourceClass or a subtype of it, and skips data classes already
                // listed. For example, modelClass String with resourceClass Object accepts an
                // entry (Object, Bitmap) and rejects one whose model class is Integer.
                if (!e.modelClass.isAssignableFrom(modelClass) || !resourceClass.isAssignableFrom(e.dataClass) || results.contains(e.dataClass))
                {
                    continue;
                }
                results.add(e.dataClass);
            }

        }
        return results;
    }
}
