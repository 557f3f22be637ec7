/*
 * Small helpers for equals, hashCode and toString: a null-aware equality test, an array-based hash
 * and a builder that formats an object as Name{key=value, ...}.
 */
package playservices;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzai;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ObjectHelper {

    public static boolean equal(Object first, Object second) {
        // Equal when both are the same reference, both null included, or first is non-null and
        // equals second; equal(null, "a") is false.
        if (first != second && (first == null || !first.equals(second))){
            return false;
        } else {
            return true;
        }
    }

    public static int hashOf(Object... objects) {
        // Order matters and null elements count as zero, as in Arrays.hashCode.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance, null);
    }

    public static final class ToStringHelper {

        private final Object instance;

        private final List entries;

        ToStringHelper(Object obj, zzai marker) {
            Preconditions.checkNotNull(obj);
            this.instance = obj;
            this.entries = (List) new ArrayList();
        }

        public ToStringHelper add(String key, Object value) {
            Preconditions.checkNotNull(key);
            String str = key + "=" + value;
            this.entries.add(str);
            return this;

        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.entries.get(i));
                // Separator only between entries; two entries give Name{a=1, b=2}, none give
                // Name{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }

}
