/*
 * Supplies a parameter map; DEFAULTS is built once, when the interface initialises, with enabled
 * set.
 */
package ixravio;

import java.util.Map;

public interface ParamsProvider {
   Options DEFAULTS = createDefaults();

   static Options createDefaults() {
      OptionsBuilder builder = new OptionsBuilder();
      builder.enabled = true;
      return new Options(builder.values);
   }

   Map getParams();
}
