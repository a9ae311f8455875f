/*
 * Builds reflective Type values, including nested generic arguments, through a chain of builders.
 * beginSubType creates a child builder linked to its parent. endSubType turns the child into a
 * Type, appends it to the parent's arguments and returns the parent. build works only on the root
 * builder. A builder that has no arguments yields its raw class unchanged.
 */
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a generic Type, such as BaseNetBean&lt;List&lt;Item&gt;&gt;, for Gson. Also named TypeUtils.
 * Call forms: newInstance/parameterized(raw); addTypeParam/argument(arg);
 * beginSubType(raw) ... endSubType(); build().
 */
public class TypeBuilder {
    /**
     * A null parent marks the root builder; build and endSubType check it so that beginSubType and
     * endSubType calls stay paired.
     */
    private final TypeBuilder parent;
    private final Class<?> raw;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class<?> raw, TypeBuilder parent) {
        this.raw = raw;
        this.parent = parent;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw, null);
    }

    public static TypeBuilder parameterized(Class<?> raw) {
        return newInstance(raw);
    }

    public TypeBuilder addTypeParam(Type arg) {
        args.add(arg);
        return this;
    }

    public TypeBuilder argument(Type arg) {
        return addTypeParam(arg);
    }

    public TypeBuilder beginSubType(Class<?> raw) {
        return new TypeBuilder(raw, this);
    }

    public TypeBuilder endSubType() {
        if (parent == null) {
            throw new IllegalStateException("endSubType without beginSubType");
        }
        // For example,
        // newInstance(BaseNetBean).beginSubType(List).addTypeParam(Item).endSubType().build()
        // yields BaseNetBean<List<Item>>.
        parent.addTypeParam(buildType());
        return parent;
    }

    public Type build() {
        if (parent != null) {
            throw new IllegalStateException("beginSubType without endSubType");
        }
        return buildType();
    }

    private Type buildType() {
        if (args.isEmpty()) {
            return raw;
        }
        // The arguments are copied into an array here, so later addTypeParam calls do not change a
        // Type that was already returned.
        final Type[] arguments = args.toArray(new Type[0]);
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                // The array is cloned on each call, so callers cannot alter this type's arguments.
                return arguments.clone();
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                // A null owner treats the type as top-level and not nested in another class.
                return null;
            }

            @Override
            public String toString() {
                return raw.getName() + Arrays.toString(arguments);
            }
        };
    }
}
