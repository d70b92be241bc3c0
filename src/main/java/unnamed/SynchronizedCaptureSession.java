/*
 * Camera capture session subclass that adds device-specific handling around the base session. A
 * capture submitted through c is, when the capture holder supports it, combined with the holder's
 * own callback and marks a capture as in progress; close defers the base close until the holder's
 * init future completes. Opening builds its future through Camera2CaptureHolder from a snapshot of
 * the base session's list. The surfaces recorded by d are the ones m and stop act on when any of
 * the three quirk flags is set, and lock guards that list and the pending open future.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public final class SynchronizedCaptureSession extends androidx.camera.camera2.internal.o {
  public final SessionQuirks sessionQuirks;
  public final Camera2CaptureHolder sessionState;
  public final CallbackFilter callbackFilter;
  /**
   * Taken by d, f, m and stop around configuredSurfaces and pendingOpen.
   */
  public final Object lock = new Object();
  /**
   * Last list passed to d; while it is null, m and stop skip their surface loop.
   */
  public List<DeferrableSurface> configuredSurfaces;
  /**
   * Future of the latest open started by f; stop cancels it when it finds g_2 null.
   */
  public ListenableFutureChain pendingOpen;

  /**
   * features feeds both the quirk flags and the capture holder; otherFeatures feeds the quirk
   * flags and the callback filter.
   */
  public SynchronizedCaptureSession(Handler handler, androidx.camera.camera2.internal.k baseSession, FeatureHolder features, FeatureHolder otherFeatures, Executor executor, ScheduledExecutorService service) {
    super(baseSession, executor, service, handler);
    sessionQuirks = new SessionQuirks(features, otherFeatures);
    sessionState = new Camera2CaptureHolder(features);
    callbackFilter = new CallbackFilter(otherFeatures);
  }

  // Let deferred callbacks reach the base implementation of close and open.
  public static void invokeSuperClose(SynchronizedCaptureSession session) {
    session.superClose();
  }

  public static CacheSource invokeSuperOpen(SynchronizedCaptureSession session, CameraDevice cameraDevice, SessionConfigurationWrapper config, List list) {
    return session.superOpen(cameraDevice, config, list);
  }

  @Override
  public final int c(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
    Camera2CaptureHolder sessionState = this.sessionState;
    // Holding captureLock across the base call keeps close from checking isCaptureInProgress
    // between the flag being set and the request being submitted.
    synchronized (sessionState.captureLock) {
      // Only when supported are the caller's callback and the holder's captureCallback merged, and
      // isCaptureInProgress set, which close reads before deciding whether to cancel.
      if (sessionState.isSupported) {
        ComboCaptureCallback combinedCallback = new ComboCaptureCallback(Arrays.asList(new CameraCaptureSession.CaptureCallback[]{sessionState.captureCallback, callback}));
        sessionState.isCaptureInProgress = true;
        callback = combinedCallback;
      }
      return super.c(request, callback);
    }
  }

  @Override
  public final void close() {
    Camera2CaptureHolder sessionState = this.sessionState;
    synchronized (sessionState.captureLock) {
      // The init future is cancelled only if no capture has gone through c; otherwise it is left
      // to finish.
      if (sessionState.isSupported && !sessionState.isCaptureInProgress) {
        sessionState.initFuture.cancel(true);
      }
    }
    // Rather than calling the base close here, a CaptureSessionTask is attached to the init
    // future, with c passed as its executor, so it runs once that future ends, whether normally or
    // by cancellation.
    Futures.f(this.sessionState.initFuture).addListener(new CaptureSessionTask(this, 0), c);
  }

  @Override
  public final CacheSource d(ArrayList outputConfigs) {
    // The list is recorded under lock before delegating, so m and stop see the same list the base
    // session was given.
    synchronized (lock) {
      configuredSurfaces = outputConfigs;
      return super.d(outputConfigs);
    }
  }

  @Override
  public final CacheSource<Void> f(CameraDevice cameraDevice, SessionConfigurationWrapper config, List<DeferrableSurface> list) {
    CacheSource openFuture;
    synchronized (lock) {
      androidx.camera.camera2.internal.k baseSession = this.b;
      ArrayList availableSessions;
      // The base session's list is copied under its own monitor so the open future is built from a
      // fixed snapshot.
      synchronized (baseSession.b) {
        availableSessions = new ArrayList(baseSession.d);
      }
      MultiCallback multiCallback = new MultiCallback(this, 0);
      // pendingOpen is replaced on every open, so stop can cancel only the most recent one.
      openFuture = Futures.f(this.pendingOpen = Camera2CaptureHolder.buildSessionFuture(cameraDevice, config, multiCallback, list, availableSessions));
    }
    return openFuture;
  }

  @Override
  public final CacheSource<Void> j() {
    // Built from the same init future that close waits on.
    return Futures.f(this.sessionState.initFuture);
  }

  @Override
  public final void m(androidx.camera.camera2.internal.n session) {
    synchronized (this.lock) {
      SessionQuirks quirks = this.sessionQuirks;
      List<DeferrableSurface> surfaces = this.configuredSurfaces;
      // Surfaces are touched only when a quirk flag is set and d has supplied a list; the base m
      // then runs outside lock.
      if ((quirks.hasPrimaryQuirk || quirks.hasSecondaryQuirk || quirks.hasTertiaryQuirk) && surfaces != null) {
        for (DeferrableSurface surface : surfaces) {
          surface.a();
        }
      }
    }
    super.m(session);
  }

  @Override
  public final void o(androidx.camera.camera2.internal.o nextSession) {
    androidx.camera.camera2.internal.k baseSession = this.b;
    ArrayList activeSessions;
    // Both lists are copied under baseSession.b before iterating, so changes made meanwhile do not
    // affect the loops.
    synchronized (baseSession.b) {
      activeSessions = new ArrayList(baseSession.e);
    }
    ArrayList otherSessions;
    synchronized (baseSession.b) {
      otherSessions = new ArrayList(baseSession.c);
    }
    CallbackFilter callbackFilter = this.callbackFilter;
    // With the quirk present, each session ahead of nextSession in the first snapshot is handed to
    // its own g().n before the base o runs. The walk stops at nextSession, and the LinkedHashSet
    // keeps order while dropping repeats; for example [A, B, A, next, C] calls A then B.
    if (callbackFilter.quirk != null) {
      Set<androidx.camera.camera2.internal.n> sessionsBefore = new LinkedHashSet<>();
      for (androidx.camera.camera2.internal.n session : (ArrayList<androidx.camera.camera2.internal.n>) activeSessions) {
        if (session == nextSession) {
          break;
        }
        sessionsBefore.add(session);
      }
      for (androidx.camera.camera2.internal.n session : sessionsBefore) {
        session.g().n(session);
      }
    }
    super.o(nextSession);
    // After the base o, the same walk runs over the second snapshot, calling m instead of n.
    if (callbackFilter.quirk != null) {
      Set<androidx.camera.camera2.internal.n> sessionsBefore = new LinkedHashSet<>();
      for (androidx.camera.camera2.internal.n session : (ArrayList<androidx.camera.camera2.internal.n>) otherSessions) {
        if (session == nextSession) {
          break;
        }
        sessionsBefore.add(session);
      }
      for (androidx.camera.camera2.internal.n session : sessionsBefore) {
        session.g().m(session);
      }
    }
  }

  @Override
  public final boolean stop() {
    boolean stopped;
    synchronized (lock) {
      boolean isActive;
      // A non-null g_2, read under monitor a, selects the quirk surface handling also used by m;
      // otherwise any pending open future is cancelled.
      synchronized (a) {
        isActive = g_2 != null;
      }
      if (isActive) {
        SessionQuirks quirks = this.sessionQuirks;
        List<DeferrableSurface> surfaces = this.configuredSurfaces;
        if ((quirks.hasPrimaryQuirk || quirks.hasSecondaryQuirk || quirks.hasTertiaryQuirk) && surfaces != null) {
          for (DeferrableSurface surface : surfaces) {
            surface.a();
          }
        }
      } else {
        Future openFuture = this.pendingOpen;
        if (openFuture != null) {
          openFuture.cancel(true);
        }
      }
      // The base stop runs while lock is still held, so d, f and m wait until it returns.
      stopped = super.stop();
    }
    return stopped;
  }

  private void superClose() {
    super.close();
  }

  private CacheSource superOpen(CameraDevice cameraDevice, SessionConfigurationWrapper config, List list) {
    return super.f(cameraDevice, config, list);
  }
}
