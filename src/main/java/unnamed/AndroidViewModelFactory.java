/*
 * Creates ViewModel instances by reflection, using an Application that is either passed to the
 * constructor or, when that is null, read from the CreationExtras under applicationKey. Both
 * create overloads lead into d. For AndroidViewModel subclasses, d calls their single-Application
 * constructor; for any other class it uses the no-argument path of the base factory. With no
 * Application anywhere, only classes outside the AndroidViewModel hierarchy can be built.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AndroidViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   public static AndroidViewModelFactory e;
   public final Application application;
   /**
    * Reuses the library's application key, so extras filled in by the framework are read here.
    */
   public static final CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      modelClass.getClass();
      extras.getClass();
      // An Application given to the constructor wins, and the extras are then ignored.
      if (this.application != null) {
         return this.create(modelClass);
      } else {
         Application app = (Application)extras.get(applicationKey);
         if (app != null) {
            return this.d(modelClass, app);
         } else if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            // A class outside the AndroidViewModel hierarchy needs no Application, so it is built
            // without one.
            return (ViewModel) DeferredFactory.createInstance(modelClass);
         } else {
            LogConsumerFunction.failWithMessage("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   @Override
   public final ViewModel create(Class modelClass) {
      modelClass.getClass();
      if (this.application != null) {
         return this.d(modelClass, this.application);
      } else {
         // Only reached when the factory was built with a null Application, because this overload
         // has no extras to fall back on.
         String message = "AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).";
         ThrowHelper.throwUnsupported(message);
         return null;
      }
   }

   public final ViewModel d(Class modelClass, Application app) {
      // For example, a subclass with a public MyModel(Application) constructor is built here. One
      // without that constructor lands in the NoSuchMethodException branch, and each reflective
      // failure is reported with the same message plus its cause.
      if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
         try {
            ViewModel viewModelInstance = (ViewModel) modelClass.getConstructor(Application.class).newInstance(app);
            viewModelInstance.getClass();
            return viewModelInstance;
         } catch (NoSuchMethodException ex) {
            ThrowHelper.throwRuntime(MessageFormats.withClass(modelClass, "Cannot create an instance of "), ex);
            return null;
         } catch (IllegalAccessException ex) {
            ThrowHelper.throwRuntime(MessageFormats.withClass(modelClass, "Cannot create an instance of "), ex);
            return null;
         } catch (InstantiationException ex) {
            ThrowHelper.throwRuntime(MessageFormats.withClass(modelClass, "Cannot create an instance of "), ex);
            return null;
         } catch (InvocationTargetException ex) {
            ThrowHelper.throwRuntime(MessageFormats.withClass(modelClass, "Cannot create an instance of "), ex);
            return null;
         }
      } else {
         return super.create(modelClass);
      }
   }

   public AndroidViewModelFactory(Application application) {
      super();
      this.application = application;
   }
}
