package analytics;

import android.app.Application;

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

/**
 * Sends AnalyticsEvent instances to AppMetrica, with params serialized through gson.
 */
public class AnalyticsReporter extends Analytics {

  public final IReporter reporter;
  public r9.f_2 gson;

  public AnalyticsReporter(Application application) {
    s9.a_2 excluder = s9.a_2.c;
    r9.l_2 longSerializationPolicy = r9.l_2.DEFAULT;
    r9.a_2 fieldNamingPolicy = r9.a_2.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    r9.m_2 objectToNumberStrategy = r9.m_2.DOUBLE;
    r9.m_2 numberToNumberStrategy = r9.m_2.LAZILY_PARSED_NUMBER;
    LinkedList reflectionFilters = new LinkedList<>();

    // With factories and hierarchyFactories both empty, builderFactories stays empty. Reversing
    // puts later-added factories ahead of earlier ones.
    ArrayList builderFactories = new ArrayList<>();
    ArrayList builderHierarchyFactories = new ArrayList<>();

    builderFactories.addAll(factories);
    Collections.reverse(builderFactories);
    builderHierarchyFactories.addAll(hierarchyFactories);
    Collections.reverse(builderHierarchyFactories);
    builderFactories.addAll(builderHierarchyFactories);

    boolean supported = u9.d_2.a;

    gson = new r9.f_2(
        excluder,
        fieldNamingPolicy,
        new HashMap<>(instanceCreators),
        true,
        true,
        longSerializationPolicy,
        new ArrayList<>(factories),
        new ArrayList<>(hierarchyFactories),
        builderFactories,
        objectToNumberStrategy,
        numberToNumberStrategy,
        new ArrayList<>(reflectionFilters)
    );

    // Crash reporting is off and location tracking is on.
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
    // Fetched after activate, so the SDK is initialized before the reporter is obtained.
    reporter = YandexMetrica.getReporter(application.getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
  }

  /**
   * analyticsEvent must be non-null. Null params send the event name alone.
   */
  @Override
  public final void track(AnalyticsEvent analyticsEvent) {
    if (analyticsEvent.params == null) {
      reporter.reportEvent(analyticsEvent.name);
    } else {
      StringWriter writer = new StringWriter();
      try {
        // Params are written into the StringWriter, and that text becomes the event's value.
        gson.b(analyticsEvent.params, gson.a(writer));
      } catch (IOException e) {
        // The checked IOException leaves as lb.m_2, since track declares no checked exceptions.
        throw new lb.m_2(e, 1);
      }
      reporter.reportEvent(analyticsEvent.name, writer.toString());
    }
  }
}
