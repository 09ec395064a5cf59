/*
 * Supplies a connection on invoke: kind 0 returns the connection held in the owner's current
 * connectionState, whatever its type, and any other kind asks the owner's connectionFactory for a
 * new one.
 */
package unnamed;

public final class ConnectionSupplier extends LazyLambda implements ValueSupplier {
	public final int kind;
	public final ConnectionOwner owner;

	public ConnectionSupplier(ConnectionOwner owner, int kind) {
		super(0);
		this.kind = kind;
		this.owner = owner;
	}

	public final Object invoke() {
		switch (this.kind) {
			case 0:
				ConnectionState cs = (ConnectionState) this.owner.connectionState.getValue();
				Connection connection;
				switch (cs.type) {
					case 0:
						connection = cs.connection;
						return connection;
					default:
						connection = cs.connection;
						return connection;
				}
			default:
				return this.owner.connectionFactory.createConnection();
		}
	}

}
