/*
 * Supplies the fallback Repository for dependency injection. create returns one shared factory,
 * and get or the static provide method asks RepositoryModule.fallbackRepository for an instance.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FallbackRepositoryFactory implements Factory<Repository> {
	@Override
	public Repository get() {
		return provideFallbackRepository();
	}

	public static FallbackRepositoryFactory create() {
		return FallbackRepositoryHolder.getInstance();
	}

	public static Repository provideFallbackRepository() {
		// checkNotNullFromProvides throws if the module returns null, so get never hands out null.
		return Preconditions.checkNotNullFromProvides(RepositoryModule.fallbackRepository());
	}

	public static final class FallbackRepositoryHolder {
		public static final FallbackRepositoryFactory INSTANCE = new FallbackRepositoryFactory();

		public static FallbackRepositoryFactory getInstance() {
			return INSTANCE;
		}
	}
}
