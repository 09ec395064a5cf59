package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates the view around the Y axis about (pivotX, pivotY), moving from fromDegrees to toDegrees
 * as the animation runs.
 */
public final class Rotation3dAnimation extends Animation {
  public final float fromDegrees;
  public final float toDegrees;
  public Camera camera;
  public final float pivotX;
  public final float pivotY;

  public Rotation3dAnimation(
      float fromDegrees,
      float toDegrees,
      float pivotX,
      float pivotY) {
    this.fromDegrees = fromDegrees;
    this.toDegrees = toDegrees;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
  }

  @Override
  public final void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    // The camera exists only after initialize. applyTransformation relies on it being non-null.
    this.camera = new Camera();
  }

  @Override
  public final void applyTransformation(float interpolatedTime, Transformation t) {
    float degrees =
        MathUtils.interpolate(this.toDegrees, this.fromDegrees, interpolatedTime, this.fromDegrees);
    float centerX = this.pivotX;
    float centerY = this.pivotY;
    Camera camera = this.camera;
    Matrix matrix = t.getMatrix();

    // save and restore keep camera rotations from accumulating across frames.
    camera.save();
    camera.translate(0.0f, 0.0f, (1.0f - interpolatedTime) * 0.0f);
    camera.rotateY(degrees);
    camera.getMatrix(matrix);
    camera.restore();
    // Shifting the pivot to the origin before and back after makes the rotation turn about the
    // pivot. For example, pivot (50, 50) is moved to (0, 0), rotated, then returned.
    matrix.preTranslate(-centerX, -centerY);
    matrix.postTranslate(centerX, centerY);
  }
}
