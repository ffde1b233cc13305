package app.di2;

public final class FallbackRepositoryFactory implements b9.b_2<Repository> {
	@Override
	public Repository get() {
		return provideFallbackRepository();
	}

	/**
	 * create always returns the same shared factory.
	 */
	public static FallbackRepositoryFactory create() {
		return FallbackRepositoryHolder.getInstance();
	}

	/**
	 * Every call asks RepositoryModule.fallbackRepository() again, separate from the main
	 * repository.
	 */
	public static Repository provideFallbackRepository() {
		return b9.d_2.d(RepositoryModule.fallbackRepository());
	}

	public static final class FallbackRepositoryHolder {
		public static final FallbackRepositoryFactory INSTANCE = new FallbackRepositoryFactory();

		public static FallbackRepositoryFactory getInstance() {
			return INSTANCE;
		}
	}
}
