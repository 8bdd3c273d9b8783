/*
 * Holds an empty nested IGetService interface that declares no requests.
 */
package com.galdara.business.core.http.api;

public class ApiService {


    public interface IGetService {

    }


}
