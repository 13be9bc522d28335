/*
 * Pairs a long timestamp with an int state, which the constructor starts at 1.
 */
package app.push.result;

public final class TimestampState {
	public long timestamp;
	public int state;

	public TimestampState(long timestamp){
		this.timestamp = timestamp;
		state = 1;
	}
}
