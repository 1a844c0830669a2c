package uz.ssd.egaz.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AppLauncher__Factory implements Factory<AppLauncher> {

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
  public Scope getTargetScope(Scope scope){
    return scope;
  }

  @Override
  public AppLauncher createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // Java evaluates arguments left to right, so LaunchInteractor, Prefs and ActionSender are looked up in
    // that order. Each lookup's class must match the constructor parameter in that position.
    return new AppLauncher(targetScope.getInstance(uz.ssd.egaz.model.interactor.LaunchInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class),
        targetScope.getInstance(actions.ActionSender.class));
  }
}
