package unnamed

/**
Contrat de base des Tiles.
 */
interface BaseTileContract : TileContract {
    /**
    Marqueur des contrats de Tiles imbriqués.
    */
    interface NestedTileContract : TileContract
}
