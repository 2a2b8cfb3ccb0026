/*
 * Creates one shared ClientSingleton lazily on the first getInstance call and returns it on every
 * later call.
 */
package com.welnotix.twid.client;

import ixravio.LoggerFactory;

public final class ClientSingleton {
   public static ClientSingleton instance;

   static {
      LoggerFactory.getLogger(ClientSingleton.class);
   }

   public static ClientSingleton getInstance() {
      if (instance == null) {
         instance = new ClientSingleton();
      }

      return instance;
   }
}
