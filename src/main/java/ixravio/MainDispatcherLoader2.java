/*
 * Picks the coroutine main dispatcher once, when the class is initialized. It loads every
 * MainDispatcherFactory through ServiceLoader, keeps the one with the highest load priority and
 * asks it to create the dispatcher from the full list. Any failure, including finding no factory,
 * makes class initialization fail, so later uses of the class fail as well.
 */
package ixravio;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader2 {
    public static final MainDispatcher mainDispatcher;

    static {
        List listOf;
        // reading the field makes sure the system props holder is initialized
        int propsState = SystemProps.initState;
        Object next = null;
        String fastServiceLoader = null;
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // property not readable, keep the default
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        // Factories are found with the factory interface's own class loader, not the thread's
        // context class loader.
        Iterator it = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
        nl0.i(it, "<this>");
        listOf = SequenceUtils.toList(new OnceSequence(new IterableSource(it, 2)));
        Iterator it2 = listOf.iterator();
        if (it2.hasNext()) {
            next = it2.next();
            if (it2.hasNext()) {
                int priority = ((MainDispatcherFactory) next).getLoadPriority();
                do {
                    Object next2 = it2.next();
                    int priority2 = ((MainDispatcherFactory) next2).getLoadPriority();
                    // The strict comparison keeps the earlier factory on a tie. For example,
                    // priorities 0, 2, 2 select the second entry.
                    if (priority < priority2) {
                        priority = priority2;
                        next = next2;
                    }
                } while (it2.hasNext());
            }
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) next;
        MainDispatcher dispatcher = null;
        if (mainDispatcherFactory != null) {
            try {
                dispatcher = mainDispatcherFactory.createDispatcher(listOf);
            } catch (Throwable e) {
                // hintOnError gets a chance to react before the original throwable is rethrown
                // unchanged.
                mainDispatcherFactory.hintOnError();
                throw e;
            }
        }
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
