package com.obrenor.clientcore.network.socket.socket_request;

import com.obrenor.clientcore.ICoreAPIActionListener;

/**
 * Routes a successful response to the request's listener; with no listener the parsed value is
 * discarded.
 */
public class ResponseHandler<T> extends CAPIRequest<T> {

    public ResponseHandler(Request<ICoreAPIActionListener<T>, T> request) {
        super(request);
    }

    /**
     * Passes the parsed response to the request's listener, if there is one.
     * @param parsedResponse the parsed response
     */
    @Override
    final void onParsedResponseData(T parsedResponse) {
        if (null == getRequest().getListener()) {
            return;
        }
        getRequest().getListener().onSuccess(parsedResponse);
    }

}
