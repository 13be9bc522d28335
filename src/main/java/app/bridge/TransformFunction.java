/*
 * Implements several function interfaces in one class, with apply switching on kind between a
 * database query, an exception wrap and protobuf serialization. b tests two flags of its argument.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.mediapipe.proto.MediaPipeLoggingProto;

import java.util.List;

import listener.PayloadTransform;
import storage.CursorReader;
import storage.DatabaseHelper;
import transform.Mapper;

public final class TransformFunction implements Mapper,
        androidx.camera.core.impl.q_2.a_2,
        DatabaseHelper.Operation,
        PayloadTransform {

    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                androidx.camera.core.impl.c_2 session = (androidx.camera.core.impl.c_2) input;
                return null;
            case 3:
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) input;
                // DISTINCT plus the join return each transport context that has at least one event
                // exactly once. A context with three events yields one row, and a context with
                // none yields no row. The query has no placeholders, hence the empty argument
                // array.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                return (List) DatabaseHelper.withCursor(cursor, new CursorReader(0));
            case 4:
                Throwable throwable = (Throwable) input;
                // Kind 4 never returns: the input becomes the cause of the thrown
                // SynchronizationException.
                throw new com.google.android.datatransport.runtime.synchronization.SynchronizationException("Timed out while trying to acquire the lock.", throwable);
            default:
                // Every kind not listed, including 1 and 2, lands here and serializes the
                // MediaPipe log extension to its protobuf bytes.
                return ((MediaPipeLoggingProto.MediaPipeLogExtension) input).toByteArray();
        }
    }

    @Override
    public boolean b(androidx.camera.core.impl.q_2.b_2 param) {
        // The result is true only when both c and b are set; && skips reading b when c is false.
        return param.c && param.b;
    }
}
