package cz.brireno.rs.config;

import cn.bluejoe.elfinder.localfs.LocalFsItem;
import cn.bluejoe.elfinder.localfs.LocalFsVolume;
import cn.bluejoe.elfinder.service.FsItem;

/**
 * LocalFsVolume, jehoz koren se pozna podle cesty. Knihovna porovnava objekty File, takze prikaz
 * parents (obnoveni podslozky) leze nad koren a skonci chybou.
 */
public class LokalniSvazek extends LocalFsVolume {

    @Override
    public boolean isRoot(FsItem item) {
        return getRootDir().equals(((LocalFsItem) item).getFile());
    }
}
