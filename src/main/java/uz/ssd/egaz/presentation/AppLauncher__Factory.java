package uz.ssd.egaz.presentation;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class AppLauncher__Factory implements a_2<AppLauncher> {

  @Override
  public boolean hasSingletonAnnotation(){
    return false;
  }

  @Override
  public boolean hasScopeAnnotation(){
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation(){
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation(){
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation(){
    return false;
  }

  @Override
  public e getTargetScope(e scope){
    return scope;
  }

  @Override
  public AppLauncher createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // Java evaluates arguments left to right, so LaunchInteractor, Prefs and mf.e are looked up in
    // that order. Each lookup's class must match the constructor parameter in that position.
    return new AppLauncher(targetScope.a(uz.ssd.egaz.model.interactor.LaunchInteractor.class),
        targetScope.a(uz.ssd.egaz.model.data.storage.Prefs.class),
        targetScope.a(mf.e.class));
  }
}
