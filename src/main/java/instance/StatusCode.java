/*
 * Wraps an int as a value object, so equality and hashing depend only on value and new
 * StatusCode(3) equals THREE.
 */
package instance;

import java.util.Arrays;

public final class StatusCode {
    /**
     * ZERO to FOUR are shared instances, but equals compares value, so callers may build their own
     * codes and still match them.
     */
    public static final StatusCode ZERO = new StatusCode(0);
    public static final StatusCode ONE = new StatusCode(1);
    public static final StatusCode TWO = new StatusCode(2);
    public static final StatusCode THREE = new StatusCode(3);
    public static final StatusCode FOUR = new StatusCode(4);

    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StatusCode that = (StatusCode) obj;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode on one boxed int gives 31 + value, so value 2 hashes to 33.
        return Arrays.hashCode(new Object[]{value});
    }
}
