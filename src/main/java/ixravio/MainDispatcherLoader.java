/*
 * Chooses, once at class initialization, the DataChannel exposed as MAIN. It uses the default
 * delay executor unless the kotlinx.coroutines.main.delay system property parses as true. In that
 * case it uses the main dispatcher, provided that dispatcher is itself a DataChannel.
 */
package ixravio;

public abstract class MainDispatcherLoader
{
    public static final DataChannel MAIN;

    static
    {
        int config = CoroutineConfig.level;
        String property = null;
        // A SecurityException while reading the property is swallowed, which leaves the property
        // null, and null counts as unset.
        try
        {
            property = System.getProperty( "kotlinx.coroutines.main.delay" );
        }
        catch( SecurityException ignored )
        {
        }
        DataChannel delay;
        // Unless the property is set to true, the default executor handles delays
        if( property != null ? !Boolean.parseBoolean( property ) : true )
        {
            delay = DefaultDelayExecutor.INSTANCE;
        }
        else
        {
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainThreadDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            LooperDispatcher immediate = ( ( LooperDispatcher ) mainDispatcher ).immediateDispatcher;
            delay = !( mainDispatcher instanceof DataChannel ) ? DefaultDelayExecutor.INSTANCE : ( DataChannel ) mainDispatcher;
        }
        MAIN = delay;
    }
}
