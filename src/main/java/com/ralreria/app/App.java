package com.ralreria.app;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import kotlin.ranges.RangesKt;

import unnamed.AppContainer;
import unnamed.d4;
import unnamed.f43;
import unnamed.fk0;
import unnamed.ft;
import unnamed.ke0;
import unnamed.n5;
import unnamed.n82;
import unnamed.pa2;
import unnamed.pc3;
import unnamed.sr1;
import unnamed.tw;
import unnamed.uh;
import unnamed.ul2;
import unnamed.vh1;
import unnamed.xy0;

/**
 * Implements ul2. a(Context) builds the n82; the parallelism guard below throws through ke0.i, so it
 * never returns null.
 */
public final class App extends Application implements ul2 {

  public static AppContainer component;

  @Override
  public final void onCreate() {
    super.onCreate();
    component = new AppContainer(this);
  }

  @Override
  public final n82 a(Context context) {
    context.getClass();
    uh builder = new uh(context, (byte) 4);
    // Half the available processors goes through RangesKt.coerceIn, so 8 processors start as 4 and
    // 1 processor starts as 1.
    int parallelism = RangesKt.coerceIn(Runtime.getRuntime().availableProcessors() / 2, 1, 4);
    if (parallelism <= 0) {
      ke0.i("maxParallelism must be > 0.");
      return null;
    }
    fk0 options = builder.m;
    options.a.put(xy0.a, parallelism);
    sr1 lazySource = new sr1(new vh1(new d4((byte) 13), (byte) 5));
    ft fetcherType = pa2.a(f43.class);
    ArrayList fetchers = new ArrayList();
    // The fetcher list is the only non-empty list passed to tw; it goes in the fourth position.
    fetchers.add(new n5(lazySource, fetcherType, (byte) 9));
    tw dependencies = new tw(pc3.g0(new ArrayList()), pc3.g0(new ArrayList()),
        pc3.g0(new ArrayList()), pc3.g0(fetchers), pc3.g0(new ArrayList()));
    builder.l = dependencies;
    return builder.m();
  }
}
