/*
 * GL renderer for face-mesh results. setupRendering builds and links a program from a vertex
 * shader that multiplies each position by uProjectionMatrix and a fragment shader that paints one
 * uniform colour. It keeps the program handle and the matrix location in fields. renderResult then
 * makes that program current and uploads the projection matrix for each non-null result.
 * setupRendering must run on the GL thread before the first renderResult, since renderResult
 * relies on program and matrixLocation.
 */
package app.camera;

import android.opengl.GLES20;

import com.google.mediapipe.solutioncore.ImageSolutionResult;
import com.google.mediapipe.solutioncore.ResultGlRenderer;
import com.google.mediapipe.solutions.facemesh.FaceMeshResult;

public final class FaceMeshGlRenderer implements ResultGlRenderer {
    public int matrixLocation;
    public int program;

    /**
     * A null result makes no GL calls at all. Otherwise the matrix is uploaded with transpose
     * false, so the float array must already be in column-major order.
     */
    @Override
    public final void renderResult(ImageSolutionResult imageSolutionResult, float[] projectionMatrix) {
        FaceMeshResult faceMeshResult = (FaceMeshResult) imageSolutionResult;
        if (faceMeshResult != null) {
            GLES20.glUseProgram(this.program);
            GLES20.glUniformMatrix4fv(this.matrixLocation, 1, false, projectionMatrix, 0);
            faceMeshResult.multiFaceLandmarks().size();
        }
    }

    @Override
    public final void setupRendering() {
        this.program = GLES20.glCreateProgram();
        // 35633 is GL_VERTEX_SHADER and 35632 is GL_FRAGMENT_SHADER. Both shaders must be attached
        // before glLinkProgram is called.
        int vertexShader = loadShader(35633, "uniform mat4 uProjectionMatrix;\nattribute vec4 vPosition;\nvoid main() {\n  gl_Position = uProjectionMatrix * vPosition;\n}");
        int fragmentShader = loadShader(35632, "precision mediump float;\nuniform vec4 uColor;\nvoid main() {\n  gl_FragColor = uColor;\n}");
        GLES20.glAttachShader(this.program, vertexShader);
        GLES20.glAttachShader(this.program, fragmentShader);
        GLES20.glLinkProgram(this.program);
        GLES20.glGetAttribLocation(this.program, "vPosition");
        // Stored so that renderResult can upload the matrix each frame without looking the uniform
        // up again.
        this.matrixLocation = GLES20.glGetUniformLocation(this.program, "uProjectionMatrix");
        GLES20.glGetUniformLocation(this.program, "uColor");
    }

    /**
     * Creates a shader of the given GL type, sets its source and compiles it, then returns the
     * handle for attaching to the program.
     */
    private final int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
