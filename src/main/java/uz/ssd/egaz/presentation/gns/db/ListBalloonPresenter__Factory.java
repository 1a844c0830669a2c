package uz.ssd.egaz.presentation.gns.db;

import qf.a_2;
import qf.e;

@SuppressWarnings("unchecked")
public final class ListBalloonPresenter__Factory implements a_2<ListBalloonPresenter> {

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
  public ListBalloonPresenter createInstance(e scope){
    final e targetScope = getTargetScope(scope);

    // Four dependencies, each of a different class, are looked up left to right. ResourceManager
    // comes third here, which matches this constructor's parameter order.
    return new ListBalloonPresenter(targetScope.a(uz.ssd.egaz.model.interactor.BalloonGNSInteractor.class),
        targetScope.a(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.a(uz.ssd.egaz.model.system.ResourceManager.class),
        targetScope.a(hg.a_2.class));
  }
}
