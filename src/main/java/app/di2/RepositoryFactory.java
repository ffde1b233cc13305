package app.di2;

public final class RepositoryFactory implements b9.b_2<Repository> {
	@Override
	public Repository get() {
		return provideRepository();
	}

	/**
	 * create always returns the same shared factory.
	 */
	public static RepositoryFactory create() {
		return RepositoryHolder.getInstance();
	}

	/**
	 * Every call asks RepositoryModule.repository() again.
	 */
	public static Repository provideRepository() {
		return b9.d_2.d(RepositoryModule.repository());
	}

	public static final class RepositoryHolder {
		public static final RepositoryFactory INSTANCE = new RepositoryFactory();

		public static RepositoryFactory getInstance() {
			return INSTANCE;
		}
	}
}
