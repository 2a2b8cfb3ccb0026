/*
 * Writes Java objects as JSON through an android JsonWriter. writeValue picks one encoding per
 * value by testing its runtime type in a fixed order, recursing into array, collection and map
 * elements. Types registered in the two encoder maps, and anything else through the fallback
 * encoder, are handed this same instance as context, and call back into the add methods to emit
 * fields or bare values. writeField and the field add methods write a name and then its value,
 * with skipNulls deciding whether null fields appear at all.
 */
package ixravio;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter
  implements ObjectEncodingContext, ValueEncodingContext {
  /**
   * Final and set to true in the constructor; checkNotClosed tests it before writes.
   */
  public final boolean active;
  public final JsonWriter writer;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectFieldEncoder fallbackEncoder;
  public final boolean skipNulls;
  
  /**
   * Both maps are looked up by a value's exact runtime class, so an encoder registered for a
   * superclass is not found for its subclasses.
   */
  public JsonObjectWriter(Writer paramWriter, HashMap paramMap, HashMap paramMap1, FallbackObjectEncoder paramObjectEncoder, boolean paramBoolean)
  {
    this.active = true;
    this.writer = new JsonWriter(paramWriter);
    this.objectEncoders = paramMap;
    this.valueEncoders = paramMap1;
    this.fallbackEncoder = paramObjectEncoder;
    this.skipNulls = paramBoolean;
  }
  
  /**
   * The first matching test wins: null, then Number, then arrays, Collection, Map, registered
   * object encoders, value encoders, enums, and finally the fallback. An Integer is therefore
   * always written as a plain number even if an encoder is registered for Integer.class.
   */
  public final JsonObjectWriter writeValue(Object paramObject)
    throws IOException
  {
    int i = 0;
    JsonWriter localJsonWriter = this.writer;
    if (paramObject == null)
    {
      localJsonWriter.nullValue();
      return this;
    }
    if (paramObject instanceof Number)
    {
      localJsonWriter.value((Number)paramObject);
      return this;
    }
    if (paramObject.getClass().isArray())
    {
      if (paramObject instanceof byte[])
      {
        byte[] bytes = (byte[])paramObject;
        checkNotClosed();
        // Flag 2 is Base64.NO_WRAP, so the bytes become one string with no line breaks rather than
        // a JSON array.
        localJsonWriter.value(Base64.encodeToString(bytes, 2));
        return this;
      }
      // Every other array becomes a JSON array; the shared counter i starts at 0 and only one of
      // the loops below runs.
      localJsonWriter.beginArray();
      if (paramObject instanceof int[])
      {
        int[] ints = (int[])paramObject;
        int length = ints.length;
        for (; i < length; i++) {
          localJsonWriter.value(ints[i]);
        }
      }
      else if (paramObject instanceof long[])
      {
        long[] longs = (long[])paramObject;
        int length = longs.length;
        for (; i < length; i++)
        {
          long value = longs[i];
          checkNotClosed();
          localJsonWriter.value(value);
        }
      }
      else if (paramObject instanceof double[])
      {
        double[] doubles = (double[])paramObject;
        int length = doubles.length;
        for (; i < length; i++) {
          localJsonWriter.value(doubles[i]);
        }
      }
      else if (paramObject instanceof boolean[])
      {
        boolean[] booleans = (boolean[])paramObject;
        int length = booleans.length;
        for (; i < length; i++) {
          localJsonWriter.value(booleans[i]);
        }
      }
      else if (paramObject instanceof Number[])
      {
        // Number elements go through writeValue so a null entry is written as JSON null instead of
        // failing.
        Number[] numbers = (Number[])paramObject;
        int length = numbers.length;
        for (; i < length; i++) {
          writeValue(numbers[i]);
        }
      }
      else
      {
        // Object arrays recurse per element, so nested arrays, lists, maps and encoded types all
        // nest correctly.
        Object[] objects = (Object[])paramObject;
        int length = objects.length;
        for (; i < length; i++) {
          writeValue(objects[i]);
        }
      }
      localJsonWriter.endArray();
      return this;
    }
    if (paramObject instanceof Collection)
    {
      Collection collection = (Collection)paramObject;
      localJsonWriter.beginArray();
      for (Object item : collection) {
        writeValue(item);
      }
      localJsonWriter.endArray();
      return this;
    }
    if (paramObject instanceof Map)
    {
      Map map = (Map)paramObject;
      localJsonWriter.beginObject();
      for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
      {
        Object key = entry.getKey();
        try
        {
          // A key that is not a String fails this cast and is reported as an AppException2 naming
          // the key and its class.
          String str = (String)key;
          writeField(entry.getValue(), str);
        }
        catch (ClassCastException localClassCastException)
        {
          String message = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass());
          throw new AppException2(message, localClassCastException);
        }
      }
      localJsonWriter.endObject();
      return this;
    }
    Class type = paramObject.getClass();
    TypeEncoder objectEncoder = (ObjectFieldEncoder)this.objectEncoders.get(type);
    if (objectEncoder != null)
    {
      // Registered object encoders write only fields; the braces around them are added here.
      localJsonWriter.beginObject();
      objectEncoder.encode(paramObject, this);
      localJsonWriter.endObject();
      return this;
    }
    Class valueType = paramObject.getClass();
    TypeEncoder valueEncoder = (ValueTypeEncoder)this.valueEncoders.get(valueType);
    if (valueEncoder != null)
    {
      // Value encoders emit a single bare value, such as through add(String) or add(boolean), with
      // no surrounding object.
      valueEncoder.encode(paramObject, this);
      return this;
    }
    if (paramObject instanceof Enum)
    {
      // Enums are written as their constant name string.
      String name = ((Enum)paramObject).name();
      checkNotClosed();
      localJsonWriter.value(name);
      return this;
    }
    localJsonWriter.beginObject();
    this.fallbackEncoder.encode(paramObject, this);
    localJsonWriter.endObject();
    return this;
  }
  
  /**
   * Writes a name and an int value; unlike writeField this never skips the field.
   */
  @Override
  public final ObjectEncodingContext add(SerializedField field, int paramInt)
    throws IOException
  {
    String name = field.name;
    checkNotClosed();
    JsonWriter localJsonWriter = this.writer;
    localJsonWriter.name(name);
    checkNotClosed();
    localJsonWriter.value(paramInt);
    return this;
  }
  
  /**
   * With skipNulls true a null value drops the whole field, name included; with it false the field
   * is written as name: null.
   */
  public final JsonObjectWriter writeField(Object paramObject, String name)
    throws IOException
  {
    boolean skip = this.skipNulls;
    JsonWriter localJsonWriter = this.writer;
    if (skip)
    {
      if (paramObject != null)
      {
        checkNotClosed();
        localJsonWriter.name(name);
        writeValue(paramObject);
      }
      return this;
    }
    checkNotClosed();
    localJsonWriter.name(name);
    if (paramObject == null) {
      localJsonWriter.nullValue();
    } else {
      writeValue(paramObject);
    }
    return this;
  }
  
  /**
   * Guard called before writes to the shared JsonWriter.
   */
  public final void checkNotClosed()
  {
    if (!this.active) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
  
  @Override
  public final ObjectEncodingContext add(SerializedField field, long paramLong)
    throws IOException
  {
    String name = field.name;
    checkNotClosed();
    JsonWriter localJsonWriter = this.writer;
    localJsonWriter.name(name);
    checkNotClosed();
    localJsonWriter.value(paramLong);
    return this;
  }
  
  @Override
  public final ObjectEncodingContext add(SerializedField field, Object paramObject)
    throws IOException
  {
    writeField(paramObject, field.name);
    return this;
  }
  
  @Override
  public final ValueEncodingContext add(String value)
    throws IOException
  {
    checkNotClosed();
    this.writer.value(value);
    return this;
  }
  
  @Override
  public final ValueEncodingContext add(boolean paramBoolean)
    throws IOException
  {
    checkNotClosed();
    this.writer.value(paramBoolean);
    return this;
  }
}
