/*
 * Declares eleven lookups, each taking a Continuation as its last argument and returning a bare
 * Object. Result types are therefore not checked at compile time, and each caller must cast what
 * it gets back.
 */
package unnamed;

public interface DataRepository {
    Object fetchDefault(Continuation continuation);
    Object fetchByKey(String key, Continuation continuation);
    Object fetchByRequest(AssociatedCarEntity2 request, Continuation continuation);
    Object fetchAll(Continuation continuation);
    Object fetchById(String id, Continuation continuation);
    Object fetchCount(Continuation continuation);
    Object fetchByName(String name, Continuation continuation);
    Object fetchByCode(String code, Continuation continuation);
    Object fetchByTag(String tag, Continuation continuation);
    Object fetchByFilter(RepositoryFilter filter, Continuation continuation);
    Object fetchByQuery(AssociatedCarName name, Continuation continuation);
}
