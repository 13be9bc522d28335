/*
 * Supplies a new PlayerEventHandler, built from the given context, on each create call.
 */
package media;

import android.content.Context;

public final class PlayerEventHandlerFactory extends PlayerFactory<PlayerEventHandler> {

    @Override
    public final PlayerEventHandler create(Context context) {
        return new PlayerEventHandler(context);
    }
}
