/*
 * Stores distinct non-null objects in a power-of-two array, using open addressing with linear
 * probing. add skips an element equal to one already stored, fills the first empty slot otherwise,
 * and doubles the table once size reaches three quarters of its length. shiftBack deletes an entry
 * by moving later members of its probe run back.
 */
package collect;

public final class SimpleHashSet<T> {

    public int size;
    public int mask;
    public int threshold;
    public T[] table;

    public SimpleHashSet() {
        // numberOfLeadingZeros(15) is 28, so n is 4 and the table starts at 16 slots with mask 15
        // and threshold 12.
        int numberOfLeadingZeros = Integer.numberOfLeadingZeros(15);
        int initialCapacity = 1;
        int n = 32 - numberOfLeadingZeros;
        initialCapacity = initialCapacity << n;
        this.mask = initialCapacity - 1;
        this.threshold = (int) ((float) initialCapacity * 0.75F);
        this.table = (T[]) new Object[initialCapacity];
    }

    public final void add(Object x) {
        T[] tbl = this.table;
        int m = this.mask;
        // Scrambles hashCode by multiplication, then XORs the high 16 bits into the low ones
        // before masking, so hashes that differ only in their high bits still spread out. A null x
        // fails here on hashCode.
        int index = x.hashCode() * -1640531527;
        index = (index ^ index >>> 16) & m;
        T current = tbl[index];
        probe:
        {
            if (current != null) {
                if (current.equals(x)) {
                    return;
                }

                // linear probing until a free slot or an equal element is found
                do {
                    ++index;
                    index &= m;
                    current = tbl[index];
                    if (current == null) {
                        break probe;
                    }
                } while (!current.equals(x));

                return;
            }
        }

        tbl[index] = (T) x;
        int s = this.size + 1;
        this.size = s;
        // The threshold stays below the table length, so an empty slot always remains and both
        // probe loops end. With 16 slots, the 12th distinct add doubles the table to 32 slots and
        // the threshold to 24.
        if (s >= this.threshold) {
            T[] p = this.table;
            int n = p.length;
            int newN = n << 1;
            m = newN - 1;
            Object[] newTbl = new Object[newN];

            while (true) {
                if (s == 0) {
                    break;
                }
                --s;

                // Steps down from the old array's end to the next occupied slot; s counts the
                // entries still to move.
                do {
                    --n;
                } while (p[n] == null);

                index = p[n].hashCode() * -1640531527;
                index = (index ^ index >>> 16) & m;
                if (newTbl[index] != null) {
                    do {
                        ++index;
                        index &= m;
                    } while (newTbl[index] != null);
                }

                newTbl[index] = p[n];
            }

            this.mask = m;
            this.threshold = (int) ((float) newN * 0.75F);
            this.table = (T[]) newTbl;
            return;
        }

    }

    /**
     * The caller passes the slot to vacate along with the current mask and table. Size drops by
     * one, and the last slot of the shifted run is cleared.
     */
    public final void shiftBack(int pos, int m, Object[] tbl) {
        --this.size;
        while (true) {
            int next = pos + 1;
            while (true) {
                next &= m;
                Object current = tbl[next];
                if (current == null) {
                    tbl[pos] = null;
                    return;
                }

                int slot = current.hashCode() * -1640531527;
                slot = (slot ^ slot >>> 16) & m;
                // move the element back if its home slot does not lie between pos and next
                if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
                    tbl[pos] = current;
                    pos = next;
                    break;
                }

                ++next;
            }
        }

    }

}
