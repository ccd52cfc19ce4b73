/*
 * Three JSON type adapters share one class, chosen by kind through the constructor used. Kind 0
 * maps an enum to and from strings. Kind 1 reads and writes a Map using key and value wrappers
 * plus an InstanceFactory. Kind 2 wraps a delegate and, when writing, may switch to the adapter
 * for the value's runtime class. The three Object fields change meaning with kind, so read and
 * write cast them differently in each branch.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GsonAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(2);
    public final Object left;
    public final Object type;
    public final int kind;
    public final Object right;

    /**
     * Builds three lookup tables. left maps serialized names and alternates to constants, right
     * maps toString() text to constants, and type maps each constant back to its serialized name.
     * Example: constant RED annotated with value "red" and alternate "r" gives left "r" and "red"
     * to RED, right "RED" to RED with the default toString, and type RED to "red".
     */
    public GsonAdapter(Class classToConvert) {
        super();
        this.kind = 0;
        this.left = new HashMap();
        this.right = new HashMap();
        this.type = new HashMap();
        try {
            Field[] constants = classToConvert.getDeclaredFields();
            Field[] temp = new Field[constants.length];
            int length = constants.length;
            int j = 0;

            for (int i = 0; i < length; ++i) {
                Field field = constants[i];
                // Only enum constants are kept and j counts them, so copyOf trims temp to exactly
                // those fields.
                if (field.isEnumConstant()) {
                    temp[j++] = field;
                }
            }

            Field[] fields = Arrays.copyOf(temp, j);
            // Access checks are switched off so the static reads below succeed; an
            // IllegalAccessException is turned into an AssertionError.
            AccessibleObject.setAccessible(fields, true);

            for (Field field : fields) {
                Enum enumConstant = (Enum) field.get((Object) null);
                String name = enumConstant.name();
                String toStringName = enumConstant.toString();
                LocalizedAlias annotation = field.getAnnotation(LocalizedAlias.class);
                if (annotation != null) {
                    // The annotation replaces the serialized name; each alternate is accepted when
                    // reading but never written.
                    name = annotation.value();
                    String[] alternates = annotation.alternate();
                    for (String alt : alternates) {
                        ((HashMap) this.left).put(alt, enumConstant);
                    }
                }

                ((HashMap) this.left).put(name, enumConstant);
                ((HashMap) this.right).put(toStringName, enumConstant);
                ((HashMap) this.type).put(enumConstant, name);
            }

        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Map adapter: gsonContext and tableInfo are the key and value wrappers, whose right field is
     * the delegate used when reading, and constructor creates the empty map to fill.
     */
    public GsonAdapter(ConstructorRegistry options, GsonAdapter gsonContext, GsonAdapter tableInfo, InstanceFactory constructor) {
        super();
        this.kind = 1;
        this.left = gsonContext;
        this.right = tableInfo;
        this.type = constructor;
    }

    public GsonAdapter(JsonEngine gson, ValueAdapter delegateAdapter, Type inferredOutputType) {
        super();
        this.kind = 2;
        this.left = gson;
        this.right = delegateAdapter;
        this.type = inferredOutputType;
    }

    @Override
    public final Object read(JsonReader2 iterator) {
        int k = this.kind;
        switch (k) {
            case 0:
                Enum tableConstant;
                // A null token yields null. Otherwise the string is looked up by serialized name
                // or alternate, then by toString() text, and an unknown string also yields null
                // rather than failing.
                if (iterator.peek() == 9) {
                    iterator.nextNull();
                    tableConstant = null;
                } else {
                    String currentElement = iterator.nextString();
                    tableConstant = (Enum) ((HashMap) this.left).get(currentElement);
                    if (tableConstant == null) {
                        tableConstant = (Enum) ((HashMap) this.right).get(currentElement);
                    }
                }
                return tableConstant;
            case 1:
                int originalPos = iterator.peek();
                Map switchResultToken;
                if (originalPos == 9) {
                    iterator.nextNull();
                    switchResultToken = null;
                } else {
                    Map table = (Map) ((InstanceFactory) this.type).create();
                    // Array form: each entry is its own two-element array holding the key then the
                    // value, e.g. [["a",1],["b",2]].
                    if (originalPos == 1) {
                        iterator.beginArray();

                        while (iterator.hasNext()) {
                            iterator.beginArray();
                            Object key = ((ValueAdapter) ((GsonAdapter) this.left).right).read(iterator);
                            Object value = ((ValueAdapter) ((GsonAdapter) this.right).right).read(iterator);
                            Object previous = table.put(key, value);
                            // A key seen twice throws JsonParseError with "duplicate key: "
                            // followed by the key, instead of replacing the earlier entry.
                            if (previous != null) {
                                throw new JsonParseError(StringConcat.withPrefix(key, "duplicate key: "));
                            }
                            iterator.endArray();
                        }
                        iterator.endArray();
                    } else {
                        iterator.beginObject();

                        while (iterator.hasNext()) {
                            ReaderAccess.INSTANCE.getClass();
                            int token = iterator.peeked;
                            if (token == 0) {
                                token = iterator.peekedValue();
                            }

                            // Each of the three accepted peeked codes is rewritten to another code
                            // before the key is read; any other code throws a syntax error
                            // expecting a name.
                            if (token == 13) {
                                iterator.peeked = 9;
                            } else if (token == 12) {
                                iterator.peeked = 8;
                            } else {
                                if (token != 14) {
                                    throw iterator.syntaxError("a name");
                                }

                                iterator.peeked = 10;
                            }

                            Object key = ((ValueAdapter) ((GsonAdapter) this.left).right).read(iterator);
                            Object value = ((ValueAdapter) ((GsonAdapter) this.right).right).read(iterator);
                            Object previous = table.put(key, value);
                            if (previous != null) {
                                throw new JsonParseError(StringConcat.withPrefix(key, "duplicate key: "));
                            }
                        }
                        iterator.endObject();
                    }

                    switchResultToken = table;
                }

                return switchResultToken;
            default:
                // Reading never looks at runtime types, so this kind passes straight to its
                // delegate.
                return ((ValueAdapter) this.right).read(iterator);
        }
    }

    @Override
    public final void write(JsonWriter2 iterator, Object token) throws IOException {
        switch (this.kind) {
            case 0:
                Enum tableConstant = (Enum) token;
                String constantName;
                if (tableConstant == null) {
                    constantName = null;
                } else {
                    constantName = (String) ((HashMap) this.type).get(tableConstant);
                }

                iterator.value(constantName);
                break;
            case 1:
                // Maps are always written in object form, with keys converted through
                // String.valueOf; e.g. key 42 becomes the name "42". Values go through the value
                // wrapper itself, so its runtime-type choice applies.
                Map map = (Map) token;
                GsonAdapter adapter = (GsonAdapter) this.right;
                if (map == null) {
                    iterator.nullValue();
                } else {
                    iterator.beginObject();

                    for (Map.Entry tempToken : (Set<Map.Entry>) map.entrySet()) {
                        iterator.name(String.valueOf(tempToken.getKey()));
                        adapter.write(iterator, tempToken.getValue());
                    }

                    iterator.endObject();
                }
                break;
            default:
                Type preReturnType = (Type) this.type;
                ValueAdapter delegate = (ValueAdapter) this.right;

                // Check if token is not null
                Type runtimeType = preReturnType;
                if (token != null) {
                    // The runtime class replaces the declared type only for a non-null value whose
                    // declared type is a plain Class or a type variable; parameterized types keep
                    // the declared adapter.
                    if (preReturnType instanceof Class || preReturnType instanceof TypeVariable) {
                        runtimeType = token.getClass();
                    }
                }

                if (runtimeType != preReturnType) {
                    ValueAdapter runtimeAdapter = ((JsonEngine) this.left).getAdapter(new TypeKey(runtimeType));
                    // A reflective runtime adapter is used only when the declared adapter, after
                    // cyclic placeholders are unwrapped, is reflective too, which keeps a custom
                    // declared adapter over reflection. Any other runtime adapter always wins.
                    // Example: a declared Object holding an Integer picks the Integer adapter.
                    if (runtimeAdapter instanceof ReflectiveValueAdapter) {
                        ValueAdapter cycleTypeAdapter;
                        ValueAdapter delegateAdapter;
                        // Unwrap placeholder adapters to see whether the declared adapter is reflective as well
                        for (cycleTypeAdapter = delegate; cycleTypeAdapter instanceof CyclicTypeAdapter; cycleTypeAdapter = delegateAdapter) {
                            delegateAdapter = ((CyclicTypeAdapter) cycleTypeAdapter).delegate;
                            // A placeholder whose delegate is still null means the adapter is used
                            // before its cycle is resolved, which is reported through
                            // throwIllegalState.
                            if (delegateAdapter == null) {
                                LogConsumerFunction.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
                                return;
                            }

                            // A placeholder that points to itself ends the unwrap loop.
                            if (delegateAdapter == cycleTypeAdapter) {
                                break;
                            }
                        }
                        if (cycleTypeAdapter instanceof ReflectiveValueAdapter) {
                            delegate = runtimeAdapter;
                        }
                    } else {
                        delegate = runtimeAdapter;
                    }
                }
                delegate.write(iterator, token);
        }
    }
}
