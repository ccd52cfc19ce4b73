/*
 * A navigation destination builder whose destinations are ComposeDestination objects made from a
 * navigator and a composable lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDestinationBuilder;

public final class TaskSpecRequest extends NavDestinationBuilder {
   public final BackStackNavigator owner;
   public final ComposableLambdaImpl config;

   @Override
   public final NavDestination build() {
      // super.build() must return a ComposeDestination, or the cast throws.
      return (ComposeDestination)super.build();
   }

   public final NavDestination createNext() {
      // Each call creates a new destination.
      return new ComposeDestination(this.owner, this.config);
   }

   public TaskSpecRequest(BackStackNavigator owner, String route, ComposableLambdaImpl config) {
      super(owner, route);
      this.owner = owner;
      this.config = config;
   }
}
