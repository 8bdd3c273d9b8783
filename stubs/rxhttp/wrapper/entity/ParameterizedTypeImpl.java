// Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl (RxHttp is not served here).
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A generic type built at run time, e.g. {@code get(PageList.class, Bean.class)} for
 * {@code PageList<Bean>}, for Gson to parse to.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {

    /**
     * Copies the type arguments in and out, so callers cannot change them, and is equal to any
     * ParameterizedType with the same raw type and arguments and no owner type.
     */
    private final Type rawType;
    private final Type[] actualTypeArguments;

    private ParameterizedTypeImpl(Type rawType, Type[] actualTypeArguments) {
        this.rawType = rawType;
        this.actualTypeArguments = actualTypeArguments.clone();
    }

    /** {@code rawType<actualTypeArguments...>}. */
    public static ParameterizedTypeImpl get(Type rawType, Type... actualTypeArguments) {
        return new ParameterizedTypeImpl(rawType, actualTypeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return rawType.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(actualTypeArguments, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(actualTypeArguments) ^ rawType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(rawType.getTypeName()).append('<');
        for (int i = 0; i < actualTypeArguments.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(actualTypeArguments[i].getTypeName());
        }
        return sb.append('>').toString();
    }
}
