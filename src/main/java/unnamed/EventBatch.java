/*
 * Buffers app events for one application id and one set of attribution identifiers before they are
 * sent. addEvent appends events until pending plus in-flight events reach 1000; beyond that it
 * only counts skips. flush moves pending events into the in-flight list under the lock, turns them
 * into JSON, and fills the request through populateRequest outside the lock. finishFlush then
 * either moves the in-flight events back to pending or drops them, and resets the skip count. Each
 * method returns early while the crash shield flags this object, and reports any throwable instead
 * of rethrowing it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class EventBatch {
  public final String applicationId;

  public final AttributionIdentifiers session;
  /**
   * Filled by flush and kept until finishFlush. These events count toward the 1000-event cap in
   * addEvent.
   */
  public final ArrayList inFlightEvents;

  /**
   * Pending events. takeEvents replaces this list with a new one, and flush empties it.
   */
  public ArrayList events;


  /**
   * Number of events refused by addEvent since the last finishFlush. flush reads it and sends it
   * as num_skipped_events when it is above zero.
   */
  public int skippedCount;

  public EventBatch(AttributionIdentifiers a, String b) {

    this.session = a;
    this.applicationId = b;

    this.events = new ArrayList();
    this.inFlightEvents = new ArrayList();
  }

  public final synchronized void addEvent(AppEvent event) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    try {
      // A null event throws here, and the catch below reports the error instead of adding a null.
      event.getClass();
      // For example, 600 pending plus 400 in flight makes 1000, so the new event is only counted
      // as skipped.
      int size = this.events.size() + this.inFlightEvents.size();
      if (size >= 1000) {
        this.skippedCount++;
      } else {
        this.events.add(event);
      }
    } catch (Throwable e) {
      ErrorReporter.handleThrowable(this, e);
    }

  }

  public final synchronized void finishFlush(boolean success) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    try {
      // When the flag is true, in-flight events return to the pending list and will be serialized
      // again. When it is false they are dropped. Either way the in-flight list and the skip count
      // are reset.
      if (success) {
        this.events.addAll(this.inFlightEvents);
      }

      this.inFlightEvents.clear();
      this.skippedCount = 0;

    } catch (Throwable e) {
      ErrorReporter.handleThrowable(this, e);
    }
  }

  public final synchronized int getEventCount() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return 0;
    }
    int count;
    try {
      count = this.events.size();
    } catch (Throwable e) {
      ErrorReporter.handleThrowable(this, e);
      count = 0;
    }

    return count;
  }

  public final synchronized List takeEvents() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return null;
    }
    ArrayList taken;
    try {
      // Hands the current list to the caller and starts a new one, so later addEvent calls never
      // change the returned list.
      taken = this.events;
      this.events = new ArrayList();
    } catch (Throwable e) {
      ErrorReporter.handleThrowable(this, e);
      taken = null;
    }

    return taken;
  }

  public final int flush(GraphRequest request, Context context, boolean facebookEventsExist, boolean limitEventUsage) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return 0;
    }
    try {
      int eventCount;
      context.getClass();
      int identifierDisambiguator;
      JSONArray eventArray;
      JSONArray operationalArray;
      // Moving and serializing happen under the lock so addEvent cannot interleave with them.
      // Filling the request happens after the lock is released.
      synchronized (this) {
        identifierDisambiguator = this.skippedCount;
        ArrayList events = this.events;
        EventDeactivationManager.processEvents(events);
        // The in-flight list may still hold events from an earlier flush that has not been
        // finished. Those events are serialized again together with the new ones.
        inFlightEvents.addAll(this.events);
        this.events.clear();
        eventArray = new JSONArray();
        operationalArray = new JSONArray();
        for (AppEvent event : (ArrayList<AppEvent>) this.inFlightEvents) {
          // Implicit events are left out of the payload unless facebookEventsExist is true, but
          // they stay in the in-flight list.
          if (!facebookEventsExist && event.getIsImplicit()) continue;
          eventArray.put(event.getJsonObject());
          // One empty operational object is added per kept event, so both arrays stay the same
          // length.
          operationalArray.put(new JSONObject());
        }
        eventCount = eventArray.length();
        // When nothing is serializable, this returns 0 without touching the request. The moved
        // events stay in flight until finishFlush runs.
        if (eventCount == 0) {
          return 0;
        }
      }
      populateRequest(request, context, identifierDisambiguator, eventArray, operationalArray, limitEventUsage);
      return eventCount;
    } catch (Throwable e) {
      ErrorReporter.handleThrowable(this, e);
    }
    return 0;
  }

  public final void populateRequest(GraphRequest request, Context context, int skippedCount, JSONArray events, JSONArray operationalParameters, boolean limitEventUsage) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    try {
      JSONObject publishParams;
      try {
        publishParams = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.CUSTOM_APP_EVENTS, this.session, this.applicationId, limitEventUsage, context);
        if (skippedCount > 0) {
          publishParams.put("num_skipped_events", skippedCount);
        }
      } catch (JSONException jsonException) {
        // If the Graph API parameters fail to build as JSON, an empty object is sent instead, and
        // the skip count goes with it.
        publishParams = new JSONObject();
      }
      request.setGraphObject(publishParams);
      Bundle parameters = request.getParameters();
      String eventsJson = events.toString();
      eventsJson.getClass();
      parameters.putString("custom_events", eventsJson);
      // Operational parameters are attached only while this feature flag is enabled.
      if (FeatureChecker.isEnabled(FeatureFlag.IapLoggingLib5To7)) {
        parameters.putString("operational_parameters", operationalParameters.toString());
      }

      // The request tag is the same JSON string that was stored under custom_events.
      request.setTag(eventsJson);
      request.setParameters(parameters);
    } catch (Throwable e) {
      ErrorReporter.handleThrowable(this, e);
    }
  }
}
