/*
 * Draws one of three control icons, chosen by kind, when g0 is called with a composer and an int
 * of change flags. Kind 0 builds the Rounded.ArrowBackIos vector on first use and keeps it in a
 * static field, kind 1 takes its vector from androidx.activity.result.c_2.u(), and any other kind
 * loads the ic_next drawable.
 */
package com.telriro.videoplayer;

import androidx.compose.material3.d2_2;

import com.telriro.anime.R;

import d0.v1_2;

import t0.q0_2;

import x0.m0_2;

public final class ControlIconRenderer extends x8.j_2 implements
    w8.e_2
{// 控件图标渲染组件包装

  public static final ControlIconRenderer arrowBackIcon = new ControlIconRenderer(0);// 返回键图标

  public static final ControlIconRenderer secondaryIcon = new ControlIconRenderer(1);

  public static final ControlIconRenderer nextIcon = new ControlIconRenderer(2);// 下一集图标

  public final int kind;

  public ControlIconRenderer(int kind)
  {
    super(2);
    this.kind = kind;
  }

  public final void drawIcon(d0.k_2 composer, final int changed)
  {
    switch (kind) {
      case 0:
    {
        // (changed & 0x0b) == 2 holds only when bit 1 is set and bits 0 and 3 are clear, so
        // changed 2 or 6 pass while 3 or 10 do not; only then is composer.C() asked, and a true
        // result leads to V() instead of drawing.
        if (((changed & 0x0b) == 2) && ((d0.y_2) composer).C()) {
          ((d0.y_2) composer).V();
        } else{
          // 缓存图标资源：避免每帧重建 ImageVector，减少 GC 抖动。
          x0.g_2 icon = androidx.activity.result.c_2.c;
          // The field belongs to another class, so once it is set every later kind-0 draw reuses
          // that vector.
          if (icon == null) {
              x0.f_2 builder = new x0.f_2("Rounded.ArrowBackIos", 24F, 24F, 24F, 24F,
                      0L, 0, false, 224);
              int pathFillType = m0_2.a;
              q0_2 fill = new q0_2(t0.r_2.b);
              v1_2 path = new v1_2(1);
              path.i(16.62F, 2.99F);
              path.e(-0.49F, -0.49F, -1.28F, -0.49F, -1.77F, 0.0f);
              path.g(6.54F, 11.3F);
              path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0f, 1.41F);
              path.h(8.31F, 8.31F);
              path.e(0.49F, 0.49F, 1.28F, 0.49F, 1.77F, 0.0F);
              path.l(0.49F, -1.28F, 0.0F, -1.77F);
              path.g(9.38F, 12.0F);
              path.h(7.25F, -7.25F);
              path.e(0.48f, -0.48f, 0.48f, -1.28f, -0.01f, -1.76f);
              path.c();
              x0.f_2.a(builder, path.a, fill);
              icon = builder.b();
              androidx.activity.result.c_2.c = icon;
          }
          d2_2.b(icon, null, null, 0L, composer, 48, 12);
        }
    }
      break;

      case 1:
    {
      if (((changed & 0x0b) == 2) && ((d0.y_2) composer).C()) {
        ((d0.y_2) composer).V();
      } else {
        d2_2.b(androidx.activity.result.c_2.u(), null, null, 0L, composer, 48, 12);
      }
    }
      break;
      default: {
        if (((changed & 0x0b) == 2) && ((d0.y_2) composer).C()) {
          ((d0.y_2) composer).V();
        } else {
          // Any kind other than 0 or 1 lands here; this path calls d2_2.a with a drawable resource
          // and 56, where the vector paths call d2_2.b with 48.
          d2_2.a(d1.y_2.U(R.drawable.ic_next,composer), null, null, 0L,
                  composer, 56, 12);
        }
      }
    }
  }

  @Override
  public final Object g0(Object obj0, Object obj1)
  {
    k8.n_2 unit = k8.n_2.a;
    switch (kind) {
      case 0:
      drawIcon((d0.k_2) obj0,
               ((Number) obj1).intValue() );
      return unit;
      case 1:
        drawIcon((d0.k_2) obj0, ((Number) obj1).intValue());
       return unit;
      default:
        drawIcon((d0.k_2) obj0, ((Number) obj1).intValue());
        return unit;

    }
  }
}
