/*
 * Creates a VerifyPresenter from seven dependencies in the caller's scope: five looked up by class
 * and two Strings looked up by name. getTargetScope returns the scope unchanged, so every
 * dependency resolves from the scope that createInstance receives.
 */
package uz.ssd.egaz.presentation.auth.verify;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class VerifyPresenter__Factory implements Factory<VerifyPresenter> {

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
  public VerifyPresenter createInstance(Scope scope){
    // Both String lookups below use a qualifier class's getName() as the binding name. The String
    // bindings must therefore be registered under exactly those fully qualified class names, or
    // the lookups cannot find them.
    final Scope targetScope = getTargetScope(scope);

    // The last two arguments are both Strings fetched by name, so swapping the two names would
    // still compile but give each parameter the other's value.
    return new VerifyPresenter(targetScope.getInstance(navigation.ScreenRouter.class),
        targetScope.getInstance(uz.ssd.egaz.model.interactor.SignUpInteractor.class),
        targetScope.getInstance(uz.ssd.egaz.model.system.ResourceManager.class),
        targetScope.getInstance(uz.ssd.egaz.presentation.global.ErrorHandler.class),
        targetScope.getInstance(uz.ssd.egaz.model.data.storage.Prefs.class),
        targetScope.getInstance(java.lang.String.class, qualifiers.Unmasked.class.getName()),
        targetScope.getInstance(java.lang.String.class, qualifier.SubscriberCode.class.getName()));
  }
}
