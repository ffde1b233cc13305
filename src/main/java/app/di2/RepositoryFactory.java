/*
 * Supplies the main Repository for dependency injection. create hands out one shared factory, and
 * each get call asks RepositoryModule.repository for an instance, which must not be null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<Repository> {
	@Override
	public Repository get() {
		return provideRepository();
	}

	public static RepositoryFactory create() {
		return RepositoryHolder.getInstance();
	}

	public static Repository provideRepository() {
		return Preconditions.checkNotNullFromProvides(RepositoryModule.repository());
	}

	/**
	 * The nested holder keeps the single factory instance.
	 */
	public static final class RepositoryHolder {
		public static final RepositoryFactory INSTANCE = new RepositoryFactory();

		public static RepositoryFactory getInstance() {
			return INSTANCE;
		}
	}
}
