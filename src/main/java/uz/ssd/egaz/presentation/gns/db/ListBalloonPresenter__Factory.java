/*
 * Builds a ListBalloonPresenter for Toothpick from four dependencies found in the caller's scope.
 * It declares no singleton, scope or releasable annotation.
 */
package uz.ssd.egaz.presentation.gns.db;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ListBalloonPresenter__Factory implements Factory<ListBalloonPresenter> {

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
  public ListBalloonPresenter createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // Lookups run left to right: BalloonGNSInteractor, ErrorHandler, ResourceManager, then
    // ScreenRouter. Each class is distinct, so swapping two arguments fails to compile instead of
    // passing the wrong object.
    return new ListBalloonPresenter(targetScope.getInstance(uz.ssd.egaz.model.interactor.BalloonGNSInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class),
        targetScope.getInstance(navigation.ScreenRouter.class));
  }
}
