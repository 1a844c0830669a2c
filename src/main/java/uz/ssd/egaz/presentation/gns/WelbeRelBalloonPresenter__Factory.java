/*
 * Assembles a WelbeRelBalloonPresenter from three dependencies looked up in the scope handed to
 * createInstance. getTargetScope passes that scope back untouched and every annotation query
 * answers false, so each createInstance call ends in a new constructor call.
 */
package uz.ssd.egaz.presentation.gns;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WelbeRelBalloonPresenter__Factory implements Factory<WelbeRelBalloonPresenter> {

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

  /**
   * Returning the argument means dependencies come from the requesting scope and its parents, not
   * from some other scope chosen here.
   */
  @Override
  public Scope getTargetScope(Scope scope){
    return scope;
  }

  @Override
  public WelbeRelBalloonPresenter createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // Takes the same ErrorHandler and ScreenRouter dependencies as LoginPresenter, but pairs them with
    // DictionaryInteractor. Lookups run left to right in constructor parameter order.
    return new WelbeRelBalloonPresenter(targetScope.getInstance(uz.ssd.egaz.model.interactor.DictionaryInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.getInstance(navigation.ScreenRouter.class));
  }
}
