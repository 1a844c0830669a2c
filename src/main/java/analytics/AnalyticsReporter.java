/*
 * Sends analytics events through the AppMetrica SDK. The constructor builds a Gson instance,
 * activates the SDK with a fixed configuration and obtains a reporter. track then sends each event
 * either by name alone or by name plus its params serialized to a JSON string. The reporter and
 * gson are created once and reused by every track call, so constructing this object, which
 * activates the SDK, must come before any event is sent.
 */
package analytics;

import android.app.Application;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import com.yandex.metrica.IReporter;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import events.AnalyticsEvent;

public class AnalyticsReporter extends Analytics {

  public final IReporter reporter;
  public Gson gson;

  public AnalyticsReporter(Application application) {
    Excluder excluder = Excluder.DEFAULT;
    LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
    ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    LinkedList reflectionFilters = new LinkedList<>();

    ArrayList builderFactories = new ArrayList<>();
    ArrayList builderHierarchyFactories = new ArrayList<>();

    builderFactories.addAll(factories);
    Collections.reverse(builderFactories);
    builderHierarchyFactories.addAll(hierarchyFactories);
    Collections.reverse(builderHierarchyFactories);
    builderFactories.addAll(builderHierarchyFactories);

    boolean supported = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    // Only a few settings are applied here. Identity naming makes JSON keys equal the Java field
    // names, and the long policy writes longs as JSON numbers. The two number strategies govern
    // parsing JSON into Object and Number fields, which track never does.
    gson = new GsonBuilder()
        .setFieldNamingPolicy(fieldNamingPolicy)
        .setLongSerializationPolicy(longSerializationPolicy)
        .setObjectToNumberStrategy(objectToNumberStrategy)
        .setNumberToNumberStrategy(numberToNumberStrategy)
        .create();

    // Turns SDK logging and location tracking on and crash reporting off, reports the app version
    // as the literal release, and sets a session timeout of 15.
    YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
        .withLogs()
        .withLocationTracking(true)
        .withCrashReporting(false)
        .withAppVersion("release")
        .withSessionTimeout(15)
        .build();

    // Initializing the AppMetrica SDK.
    YandexMetrica.activate(application.getApplicationContext(), config);

    // Automatic tracking of user activity.
    YandexMetrica.enableActivityAutoTracking(application);
    // Fetched after activate so the SDK is already initialized; this reporter is the only channel
    // track uses.
    reporter = YandexMetrica.getReporter(application.getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
  }

  @Override
  public final void track(AnalyticsEvent analyticsEvent) {
    // Only a null params object sends a bare name; an empty params object still takes the JSON
    // branch and sends its serialized form.
    if (analyticsEvent.params == null) {
      reporter.reportEvent(analyticsEvent.name);
    } else {
      StringWriter writer = new StringWriter();
      try {
        // Serializing with the runtime class rather than the declared type writes subclass fields
        // too. The writer comes from gson, so gson's own settings apply and null-valued fields are
        // left out by default.
        gson.toJson(analyticsEvent.params, analyticsEvent.params.getClass(), gson.newJsonWriter(writer));
      } catch (IOException e) {
        // The checked IOException leaves as JsonIOException, since track declares no checked exceptions.
        throw new JsonIOException(e);
      }
      // Name and JSON text go out together; for example, params with fields a=1 and b="x" are sent
      // as {"a":1,"b":"x"}.
      reporter.reportEvent(analyticsEvent.name, writer.toString());
    }
  }
}
