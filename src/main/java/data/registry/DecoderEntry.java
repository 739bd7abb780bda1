/*
 * Immutable record that ties a model class and a data class to the decoder handling them;
 * IpcRegistry.findCompatible matches on both classes.
 */
package data.registry;

import load.ResourceDecoder;

public final class DecoderEntry
{
    public final Class modelClass;
    public final Class dataClass;
    public final ResourceDecoder resourceDecoder;

    public DecoderEntry(Class modelClass, Class resourceClass, ResourceDecoder decoder)
    {
        this.modelClass = modelClass;
        dataClass = resourceClass;
        resourceDecoder = decoder;
    }
}
