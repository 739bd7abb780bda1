/*
 * Immutable pair of a model class and the factory that creates loaders for it.
 */
package data.registry;

import load.LoaderFactory;

public final class ModelLoaderEntry
{
    public final Class modelClass;
    public final LoaderFactory loaderFactory;

    public ModelLoaderEntry(Class modelClass, LoaderFactory loaderFactory)
    {
        this.modelClass = modelClass;
        this.loaderFactory = loaderFactory;
    }
}
