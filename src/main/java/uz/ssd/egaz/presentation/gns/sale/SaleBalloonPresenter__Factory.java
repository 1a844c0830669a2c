package uz.ssd.egaz.presentation.gns.sale;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SaleBalloonPresenter__Factory implements Factory<SaleBalloonPresenter> {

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
  public SaleBalloonPresenter createInstance(Scope scope){
    final Scope targetScope = getTargetScope(scope);

    // Eight dependencies are looked up left to right in constructor order. Each is looked up by
    // its own class, so exchanging two fails to compile. A new SaleBalloonPresenter is built
    // on every call.
    return new SaleBalloonPresenter(targetScope.getInstance(uz.ssd.egaz.model.interactor.DictionaryInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.model.interactor.BalloonGNSInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.model.interactor.LocalInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.getInstance(navigation.ScreenRouter.class),
        targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class),
        targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class),
        targetScope.getInstance(forms.ResultPublisher.class));
  }
}
