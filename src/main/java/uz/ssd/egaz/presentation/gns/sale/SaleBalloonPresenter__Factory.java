package uz.ssd.egaz.presentation.gns.sale;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class SaleBalloonPresenter__Factory implements a_2<SaleBalloonPresenter> {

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
  public SaleBalloonPresenter createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // Eight dependencies are looked up left to right in constructor order. hg.a_2 and hh.a_2 are
    // separate classes, so exchanging them fails to compile. A new SaleBalloonPresenter is built
    // on every call.
    return new SaleBalloonPresenter(targetScope.a(uz.ssd.egaz.model.interactor.DictionaryInteractor.class),
        targetScope.a(uz.ssd.egaz.model.interactor.BalloonGNSInteractor.class),
        targetScope.a(uz.ssd.egaz.model.interactor.LocalInteractor.class),
        targetScope.a(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.a(hg.a_2.class),
        targetScope.a(uz.ssd.egaz.model.data.storage.Prefs.class),
        targetScope.a(uz.ssd.egaz.model.system.ResourceManager.class),
        targetScope.a(hh.a_2.class));
  }
}
