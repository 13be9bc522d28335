/*
 * Starts a CameraX camera for a MediaPipe CameraHelper. startCamera reads the characteristics of
 * the first camera whose lens faces the requested way and derives a target size. It then registers
 * CameraBindRunnable on the provider future, which runs on the main executor. onSurfaceReady later
 * records the sensor rotation and hands the surface texture to the started-listener on the main
 * thread, so isCameraRotated only reflects the camera after the surface is ready.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceRequest;

import androidx.camera.core.Preview;
import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.components.CameraXPreviewHelper;

import com.google.mediapipe.components.CameraHelper;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class CameraXPreviewHelper2 extends CameraHelper {

   // 默认相机尺寸
   public static final Size defaultSize = new Size(1920, 1080);
   // 相机执行器
   public ExecutorService cameraExecutor = null;
   // 相机生命周期绑定
   public androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = null;
   // 相机预览用例
   public Preview preview = null;
   // 图片捕获用例
   public ImageCapture imageCapture = null;
   // 相机实例
   public androidx.camera.core.Camera camera = null;
   public ImageCapture.OnImageSavedCallback imageCaptureCallback = null;
   // 相机输出帧尺寸
   public Size frameSize;
   /**
    * Each helper instance starts its own render thread as soon as it is constructed.
    */
   public final RenderExecutor renderExecutor = new RenderExecutor();
   /**
    * Holds the rotation in degrees from the surface transformation info, and is read by
    * isCameraRotated.
    */
   public int sensorRotation;
   public int[] textureIds = null;
   /**
    * Read together with imageCapture by isCaptureReady.
    */
   public boolean cameraOpen = false;

   /**
    *  当前所选相机的特征
    */
   public CameraCharacteristics cameraCharacteristics = null;


   /**
    * 预览表面就绪后更新旋转角度，并在主线程通知相机已启动
    */
   public static void onSurfaceReady(CameraXPreviewHelper2 helper, boolean cameraReady, SurfaceTexture surfaceTexture, Context context, SurfaceRequest.TransformationInfo transformationInfo) {
      // The rotation must be stored before the listener is notified, because a listener that calls
      // isCameraRotated reads this value.
      helper.sensorRotation = transformationInfo.getRotationDegrees();
      CameraCharacteristics characteristics = helper.cameraCharacteristics;
      if (characteristics != null) {
         characteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE).intValue();
         float focalLength = helper.cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)[0];
         helper.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE).getWidth();
         helper.frameSize.getWidth();
      }
      if (!cameraReady) {
         surfaceTexture.detachFromGLContext();
      }
      CameraHelper.OnCameraStartedListener onCameraStartedListener = helper.onCameraStartedListener;
      if (onCameraStartedListener != null) {
         // The listener is posted through the main executor instead of being called directly, so
         // it runs on the UI thread whatever thread delivered the surface.
         ContextCompat.getMainExecutor(context).execute(() -> CameraXPreviewHelper.c(onCameraStartedListener, surfaceTexture));
      }
   }

   @Override
   public final Size computeDisplaySizeFromViewSize(Size viewSize) {
      // Ignores the view size and returns whatever frame size is currently stored.
      return frameSize;
   }

   @Override
   public final void startCamera(Activity activity, CameraFacing cameraFacing, SurfaceTexture surfaceTexture) {
      // The activity must also be a LifecycleOwner, or the cast throws ClassCastException.
      // The target size is 1920x1080.
      startCamera(activity, (androidx.lifecycle.LifecycleOwner) activity, cameraFacing, surfaceTexture, defaultSize);
   }

   /**
    * 启动相机
    */
   public final void startCamera(Context context, androidx.lifecycle.LifecycleOwner lifecycleOwner, CameraFacing cameraFacing, SurfaceTexture surfaceTexture, Size targetSize) {
      Executor mainExecutor = ContextCompat.getMainExecutor(context);
      final ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context);
      // 是否传入了外部纹理
      boolean cameraReady = surfaceTexture != null;
      // 根据相机朝向得到对应的镜头朝向值
      Integer cameraFacingValue = cameraFacing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
      CameraCharacteristics foundCharacteristics = null;

      // If listing or querying cameras fails, foundCharacteristics stays null, no optimal size is
      // chosen, and the default size is used.
      try {
         // 尝试获取相机管理器
         CameraManager cameraManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
         // 基于相机id获取相机特性
         Iterable<String> cameraIds = Arrays.asList(cameraManager.getCameraIdList());

         // 获取相机特性直到符合相机方向特征时结束
         for(String cameraId : cameraIds) {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // The first camera whose facing matches wins; a camera that reports no facing is
            // skipped.
            if(lensFacing != null && lensFacing.equals(cameraFacingValue)) {
               foundCharacteristics = characteristics;
               break;
            }
         }
      } catch (CameraAccessException e) {
         Log.e("CameraXPreviewHelper", "Accessing camera ID info got error: " + e);
      }

      // This is overwritten on every start, and becomes null when no camera matches.
      cameraCharacteristics = foundCharacteristics;
      // 有目标尺寸且找到相机时使用固定的最佳尺寸
      Size optimalSize = null;
      // The target size's own value is not used; any non-null target with a matched camera yields
      // a fixed 1080x1080.
      if(targetSize != null && this.cameraCharacteristics != null) {
         this.cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class);
         optimalSize = new Size(1080, 1080);
         // 打印日志
         String logMsg = String.format("Optimal camera size width: %d height: %d", optimalSize.getWidth(), optimalSize.getHeight());
         Log.d("CameraXPreviewHelper", logMsg);
      }

      // 没有最佳尺寸时使用默认尺寸，并交换宽高
      Size targetMapSize = optimalSize == null ? defaultSize : optimalSize;
      // Without a match, 1920x1080 becomes 1080x1920; the square 1080x1080 stays the same when
      // swapped.
      Size rotatedSize = new Size(targetMapSize.getHeight(), targetMapSize.getWidth());

      // 相机提供者就绪后绑定相机
      cameraProviderFuture.addListener(new CameraBindRunnable(this, cameraProviderFuture, rotatedSize, cameraFacing, cameraReady, surfaceTexture, context, lifecycleOwner), mainExecutor);
   }

   /** The builder of the capture use case bound with the preview (options set by the screen); a default one when null. */
   public ImageCapture.Builder imageCaptureBuilder = null;

   /** True once the capture use case is bound to a started camera. */
   public final boolean isCaptureReady() {
      // Both are needed: the use case may exist before the camera is open.
      return cameraOpen && imageCapture != null;
   }

   /** The executor the capture callbacks run on. */
   public final Executor getExecutor() {
      // Created lazily on first call and reused afterwards, so all capture callbacks share one
      // single-thread executor.
      if (cameraExecutor == null) {
         cameraExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
      }
      return cameraExecutor;
   }

   @Override
   public final boolean isCameraRotated() {
      // Rotations of 90 and 270 give true; 0 and 180 give false.
      return this.sensorRotation % 180 == 90;
   }


   // 在独立的渲染线程上执行任务
   public static final class RenderExecutor implements Executor {
      public final HandlerThread renderThread;
      public final Handler handler;

      public RenderExecutor() {
         // Priority 0 is the default thread priority.
         HandlerThread renderThread = new HandlerThread("RenderThread", 0);
         this.renderThread = renderThread;
         // The thread must be started before getLooper is called, because a HandlerThread that
         // isn't running has no looper to give the Handler.
         renderThread.start();
         this.handler = new Handler(renderThread.getLooper());
      }

      @Override
      public final void execute(Runnable runnable) {
         // post returns false once the looper is quitting, so the task is rejected rather than
         // silently dropped.
         if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.renderThread.getName() + " is shutting down.");
         }
      }
   }
}
