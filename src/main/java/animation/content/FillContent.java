/*
 * Draws a fill whose color comes from an animated value: the constructor hands nine values from
 * fill to the superclass, then passes this object to colorAnimation.a and colorAnimation to
 * layer.i. d routes a callback either into the color animation or into a replaceable color-filter
 * animation, and g sets the inherited i_3 from those animations before the superclass draws.
 */
package animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import d0.f0_2;
import d0.k0_2;

import animation.content.a_2;

import l0.r_2;

import r0.c_2;

public class FillContent extends a_2 {
  public final String name;
  public final boolean hidden;
  public final g0.a_2<Integer, Integer> colorAnimation;

  @Nullable
  public g0.a_2<ColorFilter, ColorFilter> colorFilterAnimation;
  public final m0.b_2 layer;

  public FillContent(f0_2 drawable, m0.b_2 layer, r_2 fill) {
    super(
            drawable,
            layer,
            fill.b().l(),
            fill.e().l(),
            fill.g(),
            fill.i(),
            fill.j(),
            fill.f(),
            fill.d()
    );

    this.layer = layer;
    name = fill.h();
    hidden = fill.k();

    colorAnimation = fill.c().a();
    colorAnimation.a(this);
    layer.i(colorAnimation);
  }

  @Override public <T> void d(T property, @Nullable c_2<T> callback) {
    super.d(property, callback);
    if (property == k0_2.b){
      // The unchecked cast relies on callers pairing k0_2.b with a callback that yields Integer
      // values.
      colorAnimation.n((c_2<Integer>) callback);
    } else if (property == k0_2.K) {
      // The previous filter animation is passed to layer.G before it is dropped or replaced; a
      // null callback ends with no filter animation at all.
      if (colorFilterAnimation != null) {
        layer.G(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new g0.q_2<>((c_2<ColorFilter>) callback);
        colorFilterAnimation.a(this);
        layer.i(colorFilterAnimation);
      }
    }
  }

  @Override
  public void g(Canvas canvas, Matrix parentMatrix, int alpha) {
    // A hidden fill returns before touching i_3, so super.g is never reached.
    if (hidden) {
      return;
    }

    i_3.setColor(((g0.b_2) colorAnimation).p());
    if (colorFilterAnimation != null) {
      i_3.setColorFilter(colorFilterAnimation.h());
    }

    super.g(canvas, parentMatrix, alpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
