/*
 * Holds an ArrayMap and an AtomicReference, both starting empty, plus one static f0_2 instance
 * shared by all users.
 */
package data.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.f0_2;
import com.bumptech.glide.load.engine.m_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import transcode.DefaultTranscoder;

public final class EmptyRegistry
{
    public final ArrayMap entries = new ArrayMap();
    public final AtomicReference lastRef = new AtomicReference();
    /**
     * Every class argument is Object, and the single list element is built with an empty list and
     * a DefaultTranscoder.
     */
    public static final f0_2 emptyFactory = new f0_2(Object.class, Object.class, Object.class, Collections.singletonList(new m_2(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTranscoder(), null)), null);
}
