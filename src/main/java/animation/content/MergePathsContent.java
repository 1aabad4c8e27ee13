/*
 * Produces one merged Path from an animated path and caches it until a() invalidates it. b sorts
 * the contents before this one, handing simultaneous trim paths to pathMerger and other shape
 * modifiers to pathAnimation, and getPath rebuilds the cached path only while pathValid is false.
 */
package animation.content;

import android.graphics.Path;

import d0.f0_2;

import animation.content.b_2;
import animation.content.c_2;
import animation.content.m_2;
import animation.content.s_2;
import animation.content.u_2;

import l0.q_2;

import java.util.ArrayList;
import java.util.List;

public class MergePathsContent implements m_2, g0.a_2.b_2 {
  public final b_2 pathMerger = new b_2();
  public final Path path = new Path();
  public final String name;
  public final f0_2 drawable;
  public final boolean hidden;
  public final g0.m_2 pathAnimation;
  /**
   * Cleared by invalidatePath; getPath sets it once path holds a finished result.
   */
  public boolean pathValid;

  public MergePathsContent(f0_2 drawable, m0.b_2 layer, q_2 mergePaths) {
    name = mergePaths.b();
    this.hidden = mergePaths.d();
    this.drawable = drawable;
    pathAnimation = mergePaths.c().a();
    layer.i(pathAnimation);
    pathAnimation.a(this);
  }

  @Override
  public void a() {
    invalidatePath();
  }

  @Override
  public void b(List<c_2> contentsBefore, List<c_2> contentsAfter) {
    // Simultaneous trim paths are merged here; other shape modifiers go to the path animation.
    List<s_2> shapeModifiers = null;
    for (int i = 0; i < contentsBefore.size(); i++) {
      c_2 content = contentsBefore.get(i);
      if (content instanceof u_2) {
        u_2 trimPath = (u_2) content;
        if (trimPath.j() == l0.s_2.a_2.SIMULTANEOUSLY) {
          pathMerger.a(trimPath);
          trimPath.d(this);
          continue;
        }
      }
      if (content instanceof s_2) {
        if (shapeModifiers == null) {
          shapeModifiers = new ArrayList<>();
        }
        shapeModifiers.add((s_2) content);
      }
    }
    // shapeModifiers stays null when no other shape modifier precedes this content, and that null
    // is passed on as is.
    pathAnimation.q(shapeModifiers);
  }

  public final void invalidatePath() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }
    path.reset();

    // A hidden merge caches an empty path and marks it valid.
    if (hidden) {
      pathValid = true;
      return path;
    }

    // This local shadows the field, so from here the cached output is this.path.
    Path path = pathAnimation.h();

    // A null animated path returns the empty path but leaves pathValid false, so the next call
    // tries again.
    if (path == null) {
      return this.path;
    }
    this.path.set(path);
    this.path.setFillType(Path.FillType.EVEN_ODD);

    pathMerger.b(this.path);
    pathValid = true;
    return this.path;
  }
}
