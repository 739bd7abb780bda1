/*
 * Immutable pair of a resource class, stored as modelClass, and the encoder for it.
 */
package data.registry;

import load.ResourceEncoder;

public final class EncoderEntry
{
    public final Class modelClass;
    public final ResourceEncoder resourceEncoder;

    public EncoderEntry(Class resourceClass, ResourceEncoder encoder)
    {
        modelClass = resourceClass;
        resourceEncoder = encoder;
    }
}
