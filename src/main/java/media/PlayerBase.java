/*
 * Base of player back ends, holding the host that receives their events.
 */
package media;

public abstract class PlayerBase {

    public PlayerHost host;

    public interface PlayerHost {

    }

}
