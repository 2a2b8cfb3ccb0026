/*
 * Value object describing one injection dependency through three fields. It holds an interface
 * key, a type code (1 prints as required, 0 as optional, anything else as set) and an injection
 * code (0 direct, 1 provider, 2 deferred). equals and hashCode both cover all three fields.
 */
package ixravio;

public final class Dependency {
   public final ClassPairKey anInterface;
   public final int injection;
   public final int type;

   /**
    * Parameter order differs from the field constructor: type comes first here but second there,
    * so new Dependency(1, 0, Foo.class) is required and direct.
    */
   public Dependency(int type, int injection, Class<?> clazz) {
      this(ClassPairKey.forType(clazz), type, injection);
   }

   /**
    * Uses type 0 and injection 1, which print as optional and provider; required below uses type 1
    * and injection 0, which print as required and direct.
    */
   public static Dependency optionalProvider(Class<?> clazz) {
      return new Dependency(0, 1, clazz);
   }

   public static Dependency required(Class<?> clazz) {
      return new Dependency(1, 0, clazz);
   }

   @Override
   public boolean equals(Object object) {
      boolean z = false;
      if (object instanceof Dependency) {
         Dependency other = (Dependency)object;
         if (this.anInterface.equals(other.anInterface) && this.type == other.type && this.injection == other.injection) {
            z = true;
         }

         return z;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mixes the key, type and injection in that order with the multiplier 1000003, matching the
      // three fields equals compares.
      return ((this.anInterface.hashCode() ^ 1000003) * 1000003 ^ this.type) * 1000003 ^ this.injection;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Dependency{anInterface=").append(this.anInterface).append(", type=");
      int value = this.type;
      String label;
      if (value == 1) {
         label = "required";
      } else if (value == 0) {
         label = "optional";
      } else {
         label = "set";
      }

      builder = builder.append(label).append(", injection=");
      value = this.injection;
      // An injection code outside 0 to 2 makes toString throw AssertionError instead of printing a
      // label.
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               throw new AssertionError(Strings.format(this.injection, "Unsupported injection: "));
            }

            label = "deferred";
         } else {
            label = "provider";
         }
      } else {
         label = "direct";
      }

      return StringFormats.joinTwo(builder, label, "}");
   }

   public Dependency(ClassPairKey anInterface, int type, int injection) {
      this.anInterface = anInterface;
      this.type = type;
      this.injection = injection;
   }
}
