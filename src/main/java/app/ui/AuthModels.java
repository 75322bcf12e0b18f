package app.ui;

/**
 * Shapes of the curbside account calls: the stored customer row, the customer as handed to the
 * app, and the token answer of a sign-in or registration.
 */
public final class AuthModels {

    private AuthModels() {
    }

    /** A row of the customers table. */
    public static class Customer {
        public int id;
        public String apiToken;
        public String createdAt;
        public String updatedAt;
        public String deletedAt;
        public String email;
        public String name;
        public String phone;
        public String carType;
        public String carColor;
        public String licensePlate;

        public Customer(int id, String apiToken, String createdAt, String updatedAt, String deletedAt, String email,
                        String name, String phone, String carType, String carColor, String licensePlate) {
            this.id = id;
            this.apiToken = apiToken;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
            this.deletedAt = deletedAt;
            this.email = email;
            this.name = name;
            this.phone = phone;
            this.carType = carType;
            this.carColor = carColor;
            this.licensePlate = licensePlate;
        }
    }

    /** What the account repository reports to its callers. */
    public static class Model {
    }

    /** The customer as the app sees it, built from a stored row. */
    public static class CustomerModel extends Model {
        public final Customer customer;

        public CustomerModel(Customer customer) {
            this.customer = customer;
        }
    }

    /** Answer of a sign-in or registration: the token saved under the app's token id. */
    public static class TokenResponse extends Model {
        public String token;
    }
}
