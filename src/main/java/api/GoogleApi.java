/*
 * Describes one client API as a name plus a ClientBuilder, and nests the types such an API is
 * built from: the builder bases, typed client keys, the Client contract a built client must meet,
 * and the ApiOptions hierarchy handed to the builder. The generic parameter C on the constructor
 * makes the builder and the key agree on one client type. Only the name and the builder are kept.
 * A caller asks clientBuilder for a Client, passing context, looper, settings, options and
 * callbacks.
 */
package api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import common.Feature;
import connection.ClientCallbacks;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import internal.BaseClient;
import internal.ClientSettings;
import internal.ServiceCallback;

public final class GoogleApi<O extends GoogleApi.ApiOptions> {
    
    public static abstract class ClientBuilderBase<T, O> {}
    
    /**
     * A concrete builder must override buildClient, because the base body only throws and
     * buildClientLegacy reaches the same method.
     */
    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        @Deprecated
        public Client buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ApiClient.Callbacks callbacks, ApiClient.FailureListener listener) {
            // Forwards every argument unchanged, so the legacy entry point and buildClient produce
            // the same client.
            return buildClient(context, looper, clientSettings, options, callbacks, listener);
        }
        
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }
    
    public static class BaseKey<C> {}
    
    public static final class ClientKey<C extends Client> extends BaseKey<C> {}
    
    public static interface Client {
        void connect(BaseClient.ProgressCallbacks subscriber);
        
        void getRemoteService(ServiceCallback callback, Set<Scope> scopes);
        
        boolean requiresGooglePlayServices();
        
        boolean requiresAccount();
        
        boolean requiresSignIn();
        
        boolean isConnected();
        
        void setCallbacks(ClientCallbacks callbacks);
        
        int getMinApkVersion();
        
        Feature[] getAvailableFeatures();
        
        String getSessionId();
        
        void setAccountName(String accountName);

        Set<Scope> getScopes();
        
        String getEndpointName();
    }
    
    public static interface ApiOptions {
        public static final class NoOptions implements ApiOptions {
            public NoOptions() {}
            
            public NoOptions(int i) {}
        }
        
        /**
         * Shared instance for APIs that take no options; it is built with the int constructor,
         * which stores nothing, just like the no-argument one.
         */
        public static final NoOptions NO_OPTIONS = new NoOptions(0);
        
        /*
         * Any ApiOptions that access an account.
         */
        public static interface AccountOptions extends ApiOptions {
            /*
             * Gets the account associated with the client.
             * 
             * @return The account information.
             */
            Account getAccount();
        }
        
        /**
         * Options that carry a signed-in user's GoogleSignInAccount, in the way AccountOptions
         * carries a plain Account.
         */
        public static interface SignInOptions extends ApiOptions {
            /*
             * Gets the {@code GoogleSignInAccount} identifying the signed in user.
             * 
             * @return The {@code GoogleSignInAccount} of the signed in user.
             */
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }
    
    /**
     * Public and final: the builder this API uses to create clients, fixed at construction.
     */
    public final ClientBuilder<?, O> clientBuilder;
    
   public final String name;
   
   /*
    * Constructs a new GoogleApi instance.
    *
    * @param name The name of the API.
    * @param clientBuilder The ClientBuilder for this GoogleApi.
    * @param clientKey The ClientKey for this GoogleApi
    */
   public <C extends Client> GoogleApi(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
       this.name = name;
       this.clientBuilder = clientBuilder;
   }
 }
