/*
 * Robolectric tests of app start-up. One checks that the progress store keeps one row per resume
 * key and ignores null keys. The other checks the container the application sets up, and the parts
 * of the object app.a returns.
 */
package com.ralreria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProgressDao;
import unnamed.ProgressStore;
import unnamed.ProgressUpdate;
import unnamed.f43;
import unnamed.n5;
import unnamed.n82;
import unnamed.pc3;
import unnamed.xy0;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void progressIsKeptByResumeKey() {
    ProgressStore store = pc3.I().progressStore;
    ProgressDao dao = (ProgressDao) store.dao.getValue();
    assertNull(dao.find("film"));
    store.save(new ProgressUpdate(1000, 9000, "film"));
    store.save(new ProgressUpdate(4000, 9000, "film"));
    // save ignores an update with a null resume key, so this call adds no row and leaves the 4000
    // in place.
    store.save(new ProgressUpdate(2000, 9000, null));
    assertEquals(4000, dao.find("film").positionMs);
    // One row: the second save replaced the first rather than adding to it.
    assertEquals(1, DatabaseUtils.queryNumEntries(dao.getReadableDatabase(), "progress"));
  }

  @Test
  public void onCreateBuildsTheContainerAndTheImageLoaderHasItsParts() {
    assertSame(App.component, pc3.I());
    assertTrue(pc3.I().network.httpClient instanceof OkHttpClient);
    App app = (App) RuntimeEnvironment.getApplication();
    n82 loader = app.a(app);
    // Half the processors, clamped to 1..4: 8 cores give 4, 4 give 2, and 1 core gives max(1, 0) =
    // 1.
    int expected = Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors() / 2));
    assertEquals(expected, loader.extras.a.get(xy0.a));
    assertTrue(loader.components.interceptors.isEmpty());
    n5 fetcher = (n5) loader.components.fetcherFactories.get(0);
    assertSame(f43.class, fetcher.b.a);
    assertTrue(fetcher.a.getValue() instanceof OkHttpClient);
  }
}
