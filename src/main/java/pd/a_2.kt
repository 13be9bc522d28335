/*
 * Returns the calling thread's ThreadLocalRandom from a().
 */
package pd

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class a_2 : od.a_2() {
    override fun a(): Random = ThreadLocalRandom.current()
}
