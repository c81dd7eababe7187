/*
 * Four constants implementing PersistentEnum, each with a numeric code from 0 to 3 and a string
 * key. Assertions check that the key is non-empty. Every constant reports the same enum type id
 * and type name.
 */
package unnamed;

import com.drarovan.ramona.core.PersistentEnum;

public enum EventEndQuantizationType implements PersistentEnum {
   DURATION(0, "duration"),
   FIXED_DURATION(1, "fixed_duration"),
   END_TIME(2, "end_time"),
   LEGATO(3, "legato");

   private final int code;
   private final String key;

   EventEndQuantizationType(int code, String key) {
      assert key != null;

      assert !key.isEmpty();

      this.code = code;
      this.key = key;
   }

   @Override
   public int getCode() {
      return this.code;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public int getEnumTypeId() {
      return 930;
   }

   @Override
   public String getEnumTypeName() {
      return "float_core.event_end_quantization_type";
   }
}
