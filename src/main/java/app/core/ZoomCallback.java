/*
 * Reports a camera's zoom limits from its characteristics; the capture-result and request-builder
 * hooks are left as no-ops.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

public final class ZoomCallback implements b1_2.b_2 {
    public final r.d_2 characteristics;

    public ZoomCallback(r.d_2 characteristics) {
        this.characteristics = characteristics;
    }

    @Override // b1_2.b_2
    public final void a(TotalCaptureResult totalCaptureResult) {
    }

    @Override // b1_2.b_2
    public final float b() {
        // The maximum digital zoom is clamped to at least 1.0: null or 0.5 gives 1.0, and 4.0
        // gives 4.0.
        Float f = this.characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f.floatValue();
    }

    @Override // b1_2.b_2
    public final float c() {
        // The lower bound is fixed at 1.0, the same floor that b() applies.
        return 1.0f;
    }

    @Override // b1_2.b_2
    public final void d(p.a_2.a_3 builder) {
    }

    @Override // b1_2.b_2
    public final void e() {
    }
}
